package com.fenbetra.graidup.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

/**
 * Schedules the daily lesson reminder, and enables or disables a whole view tree.
 */
public class NotificationScheduler {
    public static final int DAILY_REMINDER_REQUEST_CODE = 100;

    /**
     * Sets a daily repeating alarm at hour:minute that makes ReminderReceiver post the reminder.
     * The same request code and intent are used every time, so calling it again replaces the
     * earlier alarm instead of adding one.
     */
    public static void setReminder(Context context, int hour, int minute) {
        Calendar reminderTime = Calendar.getInstance();
        reminderTime.set(Calendar.HOUR_OF_DAY, hour);
        reminderTime.set(Calendar.MINUTE, minute);
        reminderTime.set(Calendar.SECOND, 0);
        reminderTime.set(Calendar.MILLISECOND, 0);
        // A time already past today starts tomorrow, so the alarm does not fire at once.
        if (reminderTime.getTimeInMillis() <= System.currentTimeMillis()) {
            reminderTime.add(Calendar.DAY_OF_YEAR, 1);
        }

        Intent intent = new Intent(context, ReminderReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12 (API 31) and later require a mutability flag on every PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(context, DAILY_REMINDER_REQUEST_CODE, intent, flags);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Inexact, so the system may batch it with other alarms a little after the set time.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, reminderTime.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    /**
     * Enables or disables the view and, for a ViewGroup, every view inside it.
     */
    public static void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableDisableView(group.getChildAt(i), enabled);
            }
        }
    }
}
