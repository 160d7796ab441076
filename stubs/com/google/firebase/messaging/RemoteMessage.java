// Stand-in for Firebase Cloud Messaging's RemoteMessage: the data fields and the notification
// part (title and body), if any.
package com.google.firebase.messaging;


import java.util.Map;

/**
 * Holds the given data map and the notification part, which setNotification can replace; the
 * library's RemoteMessage is built from a message Bundle instead.
 */
public class RemoteMessage {
    public final Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public Notification(NotificationParams parsed) {
            this(parsed.title, parsed.body);
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
