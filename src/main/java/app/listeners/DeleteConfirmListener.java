/*
 * Shows a confirmation dialog when the view is clicked. Only the Delete button hands the file path
 * to DeleteMediaListener, which removes the file and closes the screen, while Cancel uses a
 * handler with an empty body.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.example.myapplication.activities.MediaItemActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final MediaItemActivity activity;
    public final String path;

    @Override
    public final void onClick(View view) {
        MediaItemActivity activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.confirmation));
        builder.setMessage(activity.getString(R.string.selected_media_will_be_deleted_are_you_sure));
        String string = activity.getString(R.string.delete);
        DeleteMediaListener onClickListener = new DeleteMediaListener(activity, path);
        builder.setPositiveButton(string, onClickListener);
        builder.setNegativeButton(activity.getString(R.string.cancel), new CancelDialogListener());
        Dialog dialog = builder.create();
        // Not cancelable, so the back key or a tap outside cannot close it, and the user must
        // choose Delete or Cancel.
        dialog.setCancelable(false);
        dialog.show();
    }

    public DeleteConfirmListener(MediaItemActivity mediaItemActivity, String str) {
        this.activity = mediaItemActivity;
        this.path = str;
    }

}
