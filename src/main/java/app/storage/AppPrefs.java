package app.storage;

import android.content.SharedPreferences;

/** The "wamr" preferences (the chosen app, "whatsapp": "normal" or "business"), opened once. */
public final class AppPrefs {
    public static SharedPreferences prefs;
}
