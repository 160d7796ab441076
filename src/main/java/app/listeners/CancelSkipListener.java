package app.listeners;

import android.content.DialogInterface;

/** Cancel on the skip-permissions confirmation: closes it and stays on the permissions screen. */
public final class CancelSkipListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
