/*
 * Drives the push messaging service with a messaging-event intent and reads back the notification
 * it posts, through the shadow notification manager. Each delivery creates and starts a new
 * service. The checks cover a notification payload, a data-only payload and an empty one that
 * falls back to a default title and text.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static Notification deliver(Intent message) {
        // The action marks the intent as an incoming message; startCommand passes flags 0 and
        // start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message.setAction("com.google.firebase.MESSAGING_EVENT"))
                .create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notification id 0 is read after every delivery, so each post under that id replaces the
        // last one and the newest is returned.
        return shadowOf(manager).getNotification(0);
    }

    private static String text(Notification notification, String key) {
        // String.valueOf turns a missing extra into the text "null", so a failing assertion shows
        // that value instead of throwing.
        return String.valueOf(notification.extras.getCharSequence(key));
    }

    @Test
    public void notificationDataAndEmptyMessagesArePosted() {
        Notification shown = deliver(new Intent().putExtra("notification", true).putExtra("title", "Hello").putExtra("body", "World"));
        assertEquals("Hello", text(shown, Notification.EXTRA_TITLE));
        assertEquals("World", text(shown, Notification.EXTRA_TEXT));
        assertEquals("fcm_default_channel", shown.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        shown = deliver(new Intent().putExtra("title", "From data").putExtra("body", "Only data fields"));
        assertEquals("From data", text(shown, Notification.EXTRA_TITLE));
        assertEquals("Only data fields", text(shown, Notification.EXTRA_TEXT));

        shown = deliver(new Intent().putExtra("notification", true));
        assertEquals("FCM Notification", text(shown, Notification.EXTRA_TITLE));
        assertEquals("Message received", text(shown, Notification.EXTRA_TEXT));
    }
}
