/*
 * Click handler that, like its sibling listeners, pairs an integer action code with an untyped
 * target cast per branch. It copies the font-to-emoji output to the clipboard, asks for
 * confirmation before deleting selected media or selected chats, and launches a second messaging
 * package by name. The confirmation dialogs hand the deletion to DeleteClickListener, with its
 * code 0 for media and 1 for chats, so deletion runs only after the user presses the positive
 * button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.gallery2.ChatDialogClickListener;
import app.gallery2.ChatFragment;
import models.ChatItem;
import app.utils.ClipboardUtils;
import com.example.myapplication.activities.ActivityFontToEmoji;
import com.example.myapplication.activities.MediaActivity;
import com.example.myapplication.activities.RecentStatusActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityFontToEmoji fontToEmoji = (ActivityFontToEmoji) target;
                ActivityFontToEmoji instance = fontToEmoji;
                // An empty output box is reported with a toast rather than copying an empty
                // string.
                if (!TextUtils.isEmpty(((AppCompatEditText) instance.binding.outputText).getText().toString())) {
                    ClipboardUtils.copyToClipboard(instance, ((AppCompatEditText) fontToEmoji.binding.outputText).getText().toString());
                } else {
                    Toast.makeText(instance, "Empty string.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                MediaActivity mediaActivity = (MediaActivity) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(mediaActivity);
                builder.setTitle(mediaActivity.getString(R.string.confirmation));
                builder.setMessage(mediaActivity.getString(R.string.selected_media_will_be_deleted_are_you_sure));
                builder.setPositiveButton(mediaActivity.getString(R.string.delete), new DeleteClickListener(0, mediaActivity));
                builder.setNegativeButton(mediaActivity.getString(R.string.cancel), new MediaDialogClickListener());
                Dialog dialog = builder.create();
                // Non-cancelable: back presses and outside taps do not close the dialog, so only
                // Delete or Cancel dismisses it.
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            case 2: {
                RecentStatusActivity recentStatusActivity = (RecentStatusActivity) target;
                try {
                    // Same pattern as the other launch branch: any failure shows an install toast,
                    // and the popup is dismissed regardless.
                    recentStatusActivity.startActivity(recentStatusActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(recentStatusActivity, "Please Install WhatsApp Business For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
                recentStatusActivity.popupDialog.dismiss();
                return;
            }
            default: {
                ChatFragment chatFragment = (ChatFragment) target;
                // A null chat list counts as zero selected, so no dialog appears.
                int selectedCount = 0;
                ArrayList<ChatItem> chats = chatFragment.chats;
                if (chats != null) {
                    // XOR with true negates isEmpty(), so hasChats is true exactly for a non-empty
                    // list.
                    boolean hasChats = chats.isEmpty() ^ true;
                    int count = 0;
                    if (hasChats) {
                        Iterator<ChatItem> iterator = chats.iterator();
                        while (iterator.hasNext()) {
                            ChatItem chatItem = iterator.next();
                            // The increment happens only for selected items; if the int count ever
                            // wrapped past Integer.MAX_VALUE to a negative value, the check throws
                            // instead of reporting a wrong total.
                            if (chatItem.selected && (count = count + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    selectedCount = count;
                }
                // With nothing selected the click is silently ignored; for example three chats
                // with one selected give selectedCount 1 and the dialog opens.
                if (selectedCount > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(chatFragment.requireContext());
                    builder.setTitle(chatFragment.getString(R.string.confirmation));
                    builder.setMessage(chatFragment.getString(R.string.selected_chat_will_be_deleted));
                    builder.setPositiveButton(chatFragment.getString(R.string.delete), new DeleteClickListener(1, chatFragment));
                    builder.setNegativeButton(chatFragment.getString(R.string.cancel), new ChatDialogClickListener(chatFragment));
                    Dialog dialog = builder.create();
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                return;
            }
        }
    }
}
