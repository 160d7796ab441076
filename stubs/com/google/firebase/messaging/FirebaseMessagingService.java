// Stand-in for Firebase Cloud Messaging's service (no Firebase app or push server here). A
// "com.google.firebase.MESSAGING_EVENT" intent started on the service is turned into a
// RemoteMessage (its extras as the data, "title"/"body" extras of a notification part when
// "notification" is true) and handed to onMessageReceived().
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    /** Called for each received message. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        Map<String, String> data = new HashMap<>();
        RemoteMessage.Notification notification = null;
        if (extras != null) {
            if (extras.getBoolean("notification")) {
                notification = new RemoteMessage.Notification(extras.getString("title"), extras.getString("body"));
            } else {
                for (String key : extras.keySet()) {
                    data.put(key, String.valueOf(extras.get(key)));
                }
            }
        }
        onMessageReceived(new RemoteMessage(data, notification));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
