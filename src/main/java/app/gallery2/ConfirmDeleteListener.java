/*
 * Dialog button listener for a StatusFragment: any click on its button starts a new
 * DeleteStatusesTask belonging to that fragment.
 */
package app.gallery2;

import android.content.DialogInterface;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
public final StatusFragment fragment;

    public ConfirmDeleteListener(StatusFragment frag) {
        fragment=frag;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.new DeleteStatusesTask().execute();
    }
}
