/*
 * Used as the video delete prompt's no button; a click just dismisses the dialog.
 */
package app.gallery2;

import android.content.DialogInterface;

public final class VideoDismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
