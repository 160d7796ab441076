/*
 * Clears the chat selection of the ChatFragment passed to its constructor whenever any dialog
 * button is pressed, whichever button index arrives.
 */
package app.gallery2;

import android.content.DialogInterface;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final ChatFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.clearSelection();
    }

    public ChatDialogClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
