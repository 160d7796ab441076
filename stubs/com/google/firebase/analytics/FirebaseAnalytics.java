// Stand-in for Firebase Analytics (not served by the registry): logs each event, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(Bundle params, String name) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }
}
