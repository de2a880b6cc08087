package com.fenbetra.graidup.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenbetra.graidup.R;
import com.fenbetra.graidup.ui.ActivitySplash;

/**
 * Receives the daily alarm set by NotificationScheduler.setReminder and posts the lesson
 * reminder. Tapping it opens the app at its launcher screen.
 */
public class ReminderReceiver extends BroadcastReceiver {
    private static final String REMINDER_CHANNEL_ID = "reminder_channel";
    private static final int REMINDER_NOTIFICATION_ID = 4000;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        // On Android O and later the channel must exist before notify(). Creating it again is
        // harmless and keeps settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(REMINDER_CHANNEL_ID,
                    "Lesson reminders", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Daily reminder to take a lesson");
            notificationManager.createNotificationChannel(channel);
        }

        Intent openIntent = new Intent(context, ActivitySplash.class);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12 (API 31) and later require a mutability flag on every PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openIntent, flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("Time for today's lesson")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // One fixed id, so a new reminder replaces yesterday's if it is still shown.
        notificationManager.notify(REMINDER_NOTIFICATION_ID, builder.build());
    }
}
