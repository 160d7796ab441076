/*
 * Dialog button handler with an empty body; clicks rely on the dialog's default dismissal.
 */
package app.listeners;

import android.content.DialogInterface;

public final class MediaDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
