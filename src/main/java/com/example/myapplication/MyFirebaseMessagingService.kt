/*
 * Turns each incoming push message into a system notification that opens MainActivity. Messages
 * that carry notification fields only in the data bundle are first given a parsed notification.
 * Messages without notification content are dropped silently.
 */
package com.example.myapplication

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R

import androidx.core.app.NotificationCompat

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Build the notification content from the data bundle when it was not parsed yet
        if (remoteMessage.notification == null) {
            val data = remoteMessage.data
            if (NotificationParams.isNotification(data)) {
                // Later code only reads remoteMessage.notification, so data-only notifications
                // would be skipped without this step.
                remoteMessage.notification = RemoteMessage.Notification(NotificationParams(data))
            }
        }

        val notification = remoteMessage.notification
        if (notification != null) {
            // Missing title or body fall back to fixed text, so the notification is never blank.
            val title = notification.title ?: "FCM Notification"
            val body = notification.body ?: "Message received"


            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            // The same id must reach both the builder and the channel, or the notification has no
            // matching channel on API 26 and up.
            val channelId = "fcm_default_channel"
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.drawable.app_logo)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "FCM Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Runs on every message; creating a channel that already exists with this id does
                // not make a second one.
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed id 0 makes each new notification replace the one shown before.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }
}
