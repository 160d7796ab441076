/*
 * Dialog button handler with an empty body, so the dialog's own dismissal on click is all that
 * happens.
 */
package app.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
