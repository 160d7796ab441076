package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The status saver's settings: the folder grants of the two apps' .Statuses folders and the
 * theme name.
 */
public final class PrefsUtils {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("status_saver", Context.MODE_PRIVATE);
    }

    /** The WhatsApp .Statuses folder grant, "" until one is given. */
    public static String getSavedPath(Context context) {
        return getPreferences(context).getString("tree_uri", "");
    }

    /** The WhatsApp Business .Statuses folder grant, "" until one is given. */
    public static String getTreeUri(Context context) {
        return getPreferences(context).getString("wb_tree_uri", "");
    }

    public static String getThemeName(Context context) {
        return getPreferences(context).getString("theme", "light");
    }
}
