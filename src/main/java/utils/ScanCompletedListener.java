package utils;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Logs each file the media scanner has added, once a saved file is in the gallery. */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("MediaScan", "scanned " + path + " -> " + uri);
    }
}
