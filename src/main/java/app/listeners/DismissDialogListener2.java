package app.listeners;

import android.content.DialogInterface;


public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    // OnClick method
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
