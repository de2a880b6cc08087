/*
 * Receives Firebase Cloud Messaging messages and turns each one that carries a data payload into a
 * system notification. onMessageReceived logs the sender and passes any message with a non-empty
 * data map to showNotification. showNotification registers the channel on Android O and up, builds
 * a tap intent that opens ActivityHome, and fills the title and text from the payload keys "title"
 * and "message". It then posts the notification under a random id.
 */
package com.fenbetra.graidup.ui.fire

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenbetra.graidup.R
import com.fenbetra.graidup.ui.ActivityHome
import java.util.Random

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FireM : FirebaseMessagingService() {

    /**
     * Shared by setupChannels, which registers the channel, and the builder, which posts into it;
     * both must use this same value for notifications to land in the registered channel.
     */
    private val ADMIN_CHANNEL_ID = "admin_channel"
    val TAG: String = "MessagingService"

    private fun showNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(this, ActivityHome::class.java)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // nextInt(3000) gives a value from 0 to 2999, used as both the notification id and the
        // PendingIntent request code; posting with an id that is still shown replaces that
        // notification.
        val notificationID = Random().nextInt(3000)

        /*
          Apps targeting SDK 26 or above (Android O) must implement notification channels and add its notifications
          to at least one of them. Therefore, confirm if version is Oreo or higher, then setup notification channel
        */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every message; creating a channel whose id already exists updates the
            // existing channel instead of adding a second one.
            setupChannels(notificationManager)
        }


        // With CLEAR_TOP, if ActivityHome is already in the task, the activities above it are
        // finished rather than a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT means this PendingIntent can be sent only once. The notification's id as
        // request code gives each notification its own.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationID /* Request code */,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val largeIcon =
            BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
        val notificationSoundURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Title and text come from the data map, not a notification payload, so a missing key
        // passes null to the builder.
        val notificationBuilder =
            NotificationCompat.Builder(this, ADMIN_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeIcon)
                .setContentTitle(remoteMessage.data["title"])
                .setContentText(remoteMessage.data["message"])
                .setAutoCancel(true)
                .setSound(notificationSoundURI)
                .setContentIntent(pendingIntent)

        //Set notification color to match your app color template
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.color = resources.getColor(R.color.colorPrimaryDark)
        }
        notificationManager.notify(notificationID, notificationBuilder.build())
    }

    /**
     * The system keeps the importance, lights and vibration from when the channel is first
     * created, so later changes to these values do not reach installed apps. IMPORTANCE_HIGH
     * allows heads-up display.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setupChannels(notificationManager: NotificationManager?) {
        val adminChannelName = "New notification"
        val adminChannelDescription = "Device to devie notification"

        val adminChannel: NotificationChannel
        adminChannel =
            NotificationChannel(
                ADMIN_CHANNEL_ID,
                adminChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )
        adminChannel.description = adminChannelDescription
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)
        // If the manager is null, no channel is registered.
        notificationManager?.createNotificationChannel(adminChannel)
    }


    /**
     * Only messages with a non-empty data map produce a notification here; any other message is
     * just logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "From: ${remoteMessage?.from}")


        // Check if message contains a data payload.
        if (remoteMessage?.data?.isNotEmpty() == true) {
            Log.e(TAG, "Data Payload: ${remoteMessage.data}")
            showNotification(remoteMessage)
        }


    }


}
