/*
 * Click handler that closes a dialog: kind 0 dismisses it unconditionally, and any other kind
 * dismisses it only while it is showing, so a later click after dismissal does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myapplication.activities.InAppPurchase;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    // Constructor
    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    // OnClick method
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i = InAppPurchase.NO_ACTION;
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            default:
                Dialog dialog2 = this.dialog;
                // The isShowing check keeps repeated clicks from calling dismiss on a dialog that
                // is already closed.
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                break;
        }
    }
}
