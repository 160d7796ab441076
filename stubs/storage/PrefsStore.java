// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. A string set kept in shared preferences, joined by a separator.
package storage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PrefsStore {
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;
    public final List<String> entries = new ArrayList<>();

    public PrefsStore(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
