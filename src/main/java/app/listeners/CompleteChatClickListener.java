/*
 * Dialog button handler that calls the complete-chat screen's onDialogConfirmed for any press on
 * its dialog. It ignores which button index was passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.example.myapplication.activities.ActivityCompleteChat;

public final class CompleteChatClickListener implements DialogInterface.OnClickListener {
    public final ActivityCompleteChat chat;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompleteChat chat = this.chat;
        chat.onDialogConfirmed();
    }

    public CompleteChatClickListener(ActivityCompleteChat completeChat) {
        this.chat = completeChat;
    }

}
