/*
 * Runs as a started background service that watches four media folders on shared storage for
 * deletions and posts a notification for each one it sees. onCreate picks the folder paths by
 * Android version, starts a FolderObserver on each, registers a MediaStoreObserver for image
 * changes and creates the notification channel, and onDestroy undoes this. Each deletion event
 * goes from FolderObserver.onEvent to showNotification, which decodes the title text and posts it
 * under one fixed notification id. The observers are inner classes so they can reach the service's
 * context and showNotification.
 */
package com.example.myapplication.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileObserver
import android.os.Handler
import android.os.IBinder
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log

import com.example.myapplication.activities.SplashActivity
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R

import java.net.URLDecoder

class NewFileObserver : Service() {
    /**
     * Nullable because they are only built in onCreate; onDestroy stops whichever ones were set.
     */
    var whatsAppImages: FolderObserver? = null
    var whatsAppVideos: FolderObserver? = null
    var businessImages: FolderObserver? = null
    var businessVideos: FolderObserver? = null
    /**
     * Shared by the channel created in onCreate and the builder in showNotification; on O and
     * later the two must match for the notification to appear.
     */
    val channelId = "FileChangeChannel"
    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    var mediaStoreObserver: MediaStoreObserver? = null


    /**
     * Takes text that may be percent-encoded and uses it as the notification title; null becomes
     * an empty title.
     */
    fun showNotification(url: String?) {
        // Escape lone '%' signs so the decoder does not reject them
        val decodedUrl =
            URLDecoder.decode(url?.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25") ?: "", "UTF-8")
        // URLDecoder turns '+' into a space, so literal plus and percent signs arrive as the
        // <plus> and <percentage> placeholders and are restored after decoding. Example: 'A<plus>B
        // 50%' is escaped to 'A<plus>B 50%25', decoded to 'A<plus>B 50%', and shown as 'A+B 50%'.
        var sender =
            decodedUrl.replace("<percentage>", "%").replace("<plus>", "+")

        // A fixed id means each new notification replaces the previous one instead of stacking.
        val notificationId = 1
        val intent = Intent(applicationContext, SplashActivity::class.java)
        // Stays 0 below R, so the PendingIntent carries no mutability flag there.
        var pendingVal = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pendingVal = PendingIntent.FLAG_IMMUTABLE
        }

        val pendingIntent = PendingIntent.getActivity(applicationContext, 1, intent, pendingVal)
        @Suppress("DEPRECATION")
        val notification: Notification? = Build.VERSION.SDK_INT.let {
            // Channels exist from O on; older versions take the builder without one.
            if (it >= Build.VERSION_CODES.O) Notification.Builder(applicationContext, channelId)
            else Notification.Builder(applicationContext)
            }
            .setContentText("Click here to see deleted media.")
            .setContentTitle(sender)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.app_logo).setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setAutoCancel(true)
            .build()

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification)
    }


    /**
     * Returning null makes this a start-only service that cannot be bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val path: String = Environment.getExternalStorageDirectory().absolutePath
        // From R on the folders sit under Android/Media/<package>; before R they sit directly
        // under WhatsApp/ in external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            businessImages =
                FolderObserver(path + "/Android/Media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images")
            businessVideos =
                FolderObserver(path + "/Android/Media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video")
            whatsAppImages =
                FolderObserver(path + "/Android/Media/com.whatsapp/WhatsApp/Media/WhatsApp Images")
            whatsAppVideos =
                FolderObserver(path + "/Android/Media/com.whatsapp/WhatsApp/Media/WhatsApp Video")
        } else {
            // Before R the business and regular pairs watch the same two folders, and because
            // these paths lack 'WhatsApp Business', their deletions are labelled with
            // MyService.sender.
            businessImages = FolderObserver(path + "/WhatsApp/Media/WhatsApp Images")
            businessVideos = FolderObserver(path + "/WhatsApp/Media/WhatsApp Video")
            whatsAppImages = FolderObserver(path + "/WhatsApp/Media/WhatsApp Images")
            whatsAppVideos = FolderObserver(path + "/WhatsApp/Media/WhatsApp Video")
        }
        Log.d("FileSyncService", "Service Created")
        val contentResolver = contentResolver
        // Register a MediaStore observer
        val mediaStoreObserver = MediaStoreObserver(Handler())
        this.mediaStoreObserver = mediaStoreObserver
        // notifyForDescendants is true, so changes to any item URI under the images collection
        // also reach onChange.
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            mediaStoreObserver
        )
        whatsAppImages?.startWatching()
        whatsAppVideos?.startWatching()
        businessImages?.startWatching()
        businessVideos?.startWatching()

        // Runs after the observers have started, and the channel id here is the one
        // showNotification passes to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel1 = NotificationChannel(
                channelId,
                "File Change Notifications",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel1.description = "Notifications for file changes"
            val notificationManager2 =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager2.createNotificationChannel(notificationChannel1)
        }
    }

    /**
     * path is the watched folder; the onEvent parameter of the same name, which shadows it, is the
     * affected file's name relative to that folder.
     */
    inner class FolderObserver(val path: String?) :
        FileObserver(path, ALL_EVENTS) {

        override fun onEvent(event: Int, path: String?) {
            if (path == null) {
                return
            }
            Log.d("eventCheck", event.toString())
            when (event) {
                // 512 and 1024 are FileObserver.DELETE and DELETE_SELF. The match is on the exact
                // value, so an event with extra bits set is ignored.
                512, 1024 -> {
                    Log.d(
                        "FileObserver",
                        "File deleted: $path"
                    )
                    // this.path is the watched folder, not the deleted file, so the label depends
                    // only on which folder fired.
                    val sender = if (this.path?.contains(
                            "WhatsApp Business",
                            false
                        ) == true
                    ) {
                        MyService.businessSender + " deleted a media"
                    } else {
                        MyService.sender + " deleted a media"
                    }
                    showNotification(sender)
                }
            }
        }
    }

    inner class MediaStoreObserver(handler: Handler) : ContentObserver(handler) {
        /**
         * Only logs the changed URI; MediaStore changes raise no notification.
         */
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            Log.d("MediaObserver", "Media content changed: $uri")
        }
    }

    /**
     * All four observers stop, and the MediaStore observer is unregistered, before
     * super.onDestroy(), so no events arrive after teardown.
     */
    override fun onDestroy() {
        whatsAppImages?.stopWatching()
        whatsAppVideos?.stopWatching()
        businessImages?.stopWatching()
        businessVideos?.stopWatching()
        mediaStoreObserver?.let { contentResolver.unregisterContentObserver(it) }

        super.onDestroy()
        Log.d("FileSyncService", "Service Destroyed")
    }

}
