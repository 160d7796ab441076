/*
 * Deletes the file at the stored path when the dialog button is pressed, then finishes the media
 * screen. File.delete returns false rather than throwing when the file cannot be removed, and the
 * screen finishes either way.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.example.myapplication.activities.MediaItemActivity;

import java.io.File;

public final class DeleteMediaListener implements DialogInterface.OnClickListener {
    public final String path;
    public final MediaItemActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        String str = this.path;
        new File(str).delete();
        activity.finish();
    }


    public DeleteMediaListener(MediaItemActivity mediaItemActivity, String str) {
        this.path = str;
        this.activity = mediaItemActivity;
    }

}
