/*
 * Puts plain text on the system clipboard under the label text and shows a short toast that says
 * Copied.
 */
package app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/** Copies text to the clipboard and says so. */
public final class ClipboardUtils {
    /**
     * Setting the primary clip replaces whatever clip was there before.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
