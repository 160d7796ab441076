package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's "prefs" file: one-time event flags, the "purchase" flag and the
 * values screens hand each other.
 */
public final class SharedPrefsManager {
    private final SharedPreferences prefs;

    private SharedPrefsManager(Context context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static SharedPrefsManager getInstance(Context context) {
        return new SharedPrefsManager(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
