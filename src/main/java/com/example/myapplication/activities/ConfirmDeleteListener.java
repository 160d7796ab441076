/*
 * Carries out a confirmed delete of the preview's current item. The activity is told to drop the
 * item from its list only when the delete succeeds. In download mode the item path is a file on
 * disk; in any other mode it is parsed as a document URI and deleted through the content resolver.
 */
package com.example.myapplication.activities;

import android.content.DialogInterface;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

import androidx.documentfile.provider.DocumentFile;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    /**
     * Gives access to the preview activity, its list and its pager through the button listener
     * that created this one.
     */
    public final ButtonClickListener buttonListener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The mode comes from the activity's launch intent; only the exact value download selects
        // the file branch.
        if (this.buttonListener.activity.downloadMode.equals("download")) {

            final File file = new File(this.buttonListener.activity.images.get(this.buttonListener.activity.viewPager.getCurrentItem()).path);
            // A missing file or a failed delete, like missing delete permission below, returns
            // early and leaves the list unchanged.
            if (!file.exists() || !file.delete()) return;
        } else {
            final Uri uri = Uri.parse(this.buttonListener.activity.images.get(this.buttonListener.activity.viewPager.getCurrentItem()).path);
            // No delete is attempted unless the document reports write access.
            if (!DocumentFile.fromSingleUri(this.buttonListener.activity, uri).canWrite()) return;

            // A failed document delete also leaves the list unchanged.
            try {
                if (!DocumentsContract.deleteDocument(this.buttonListener.activity.getContentResolver(), uri)) return;
            } catch (Exception e) {
                return;
            }
        }

        this.buttonListener.activity.deleteCurrentImage();
    }

    public ConfirmDeleteListener(ButtonClickListener listener) {
        this.buttonListener = listener;
    }
}
