/*
 * Checks whether MyService appears among the enabled notification listeners by searching the
 * secure setting for its flattened component name.
 */
package app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.example.myapplication.services.MyService;

/** Whether the message capture (MyService's notification access) is switched on. */
public final class AppState {
    public static boolean isEnabled(Context context) {
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // A missing setting counts as off. The match is a plain substring search.
        return flat != null && flat.contains(new ComponentName(context, MyService.class).flattenToString());
    }
}
