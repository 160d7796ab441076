package app.documents;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** Folder grants that must outlive the app's restarts. */
public final class DocumentFileItem {
    /** Keeps the read and write grant on a picked folder; a grant that is gone is only logged. */
    public static void persistUri(Activity activity, Uri uri) {
        try {
            activity.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            Log.w("DocumentFileItem", "no grant for " + uri);
        }
    }
}
