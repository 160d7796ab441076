// Stand-in for Firebase Cloud Messaging's data-to-notification parser: a data message that
// carries a title or body ("gcm.notification.title" / "title", "gcm.notification.body" / "body")
// is shown as a notification.
package com.google.firebase.messaging;

import java.util.Map;

public final class NotificationParams {
    public final String title;
    public final String body;

    public NotificationParams(Map<String, String> data) {
        this.title = first(data, "gcm.notification.title", "title");
        this.body = first(data, "gcm.notification.body", "body");
    }

    /** Whether the data fields describe a notification. */
    public static boolean isNotification(Map<String, String> data) {
        return first(data, "gcm.notification.title", "title") != null || first(data, "gcm.notification.body", "body") != null;
    }

    private static String first(Map<String, String> data, String key, String fallback) {
        return data.containsKey(key) ? data.get(key) : data.get(fallback);
    }
}
