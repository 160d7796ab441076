// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.onesignal;

import android.app.Activity;
import android.util.Log;

import org.json.JSONArray;

/** The push SDK: opened notifications and in-app message previews are logged only. */
public class j3_2 {
    private static final j3_2 INSTANCE = new j3_2();

    public static void F(Activity activity, JSONArray data) {
        Log.i("OneSignal", "opened " + data);
    }

    public static void b(int level, String message, Throwable error) {
        Log.println(level, "OneSignal", message);
    }

    public static j3_2 n() {
        return INSTANCE;
    }

    public void h(String previewId) {
        Log.i("OneSignal", "preview in-app message " + previewId);
    }
}
