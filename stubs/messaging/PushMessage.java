// Stand-in for Firebase Cloud Messaging's RemoteMessage: the data fields and the notification
// part (title and body), if any.
package messaging;

import com.google.android.gms.internal.ads.p7_2;

import java.util.Map;

public class PushMessage {
    public final Map<String, String> data;
    public Content notification;

    public PushMessage(Map<String, String> data, Content notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Content getNotification() {
        return notification;
    }

    public void setNotification(Content notification) {
        this.notification = notification;
    }

    public static class Content {
        public final String title;
        public final String body;

        public Content(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public Content(p7_2 parsed) {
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
