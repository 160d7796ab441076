/*
 * Click handler for three buttons chosen by kind, each casting the stored activity to the screen
 * its button lives in: launching the business app, asking to confirm deletion of selected chats,
 * and paging a ViewPager back by one page.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.MainActivity;
import com.example.myapplication.activities.ActivityCompleteChat;
import com.example.myapplication.card_caption.ActivityCardCaption;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import app.listeners.CompleteChatClickListener;
import app.listeners.DeleteChatListener;

import models.ChatItem;

import java.util.ArrayList;
import java.util.Collection;

public final class ChatActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public ChatActionClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                final MainActivity mainActivity = (MainActivity) this.target;
                // If starting the launch intent throws, for example when the package has no launch
                // intent, a toast is shown; the popup is dismissed in both cases.
                try {
                    mainActivity.startActivity(mainActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(mainActivity, "Please Install WhatsApp Business For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
                mainActivity.popupDialog.dismiss();
                return;
            case 1:
                final ActivityCompleteChat completeChat = (ActivityCompleteChat) this.target;
                final ArrayList<ChatItem> chats = completeChat.items;
                int count;
                // Counts the items with selected set, and the check throws if the count wraps past
                // Integer.MAX_VALUE. With two of five items selected the count is 2 and the dialog
                // opens; with none, the click does nothing.
                if (chats instanceof Collection && chats.isEmpty()) {
                    count = 0;
                } else {
                    count = 0;
                    for (ChatItem item : chats) {
                        if (item.selected && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                if (count > 0) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(completeChat);
                    builder.setTitle(completeChat.getString(R.string.confirmation));
                    builder.setMessage(completeChat.getString(R.string.selected_chat_will_be_deleted));
                    builder.setPositiveButton(completeChat.getString(R.string.delete), new DeleteChatListener(completeChat));
                    builder.setNegativeButton(completeChat.getString(R.string.cancel), new CompleteChatClickListener(completeChat));
                    final Dialog dialog = builder.create();
                    // Not cancelable, so the dialog closes only through the Delete or Cancel
                    // button.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return;
            default:
                final ViewPager viewPager = (ViewPager) ((ActivityCardCaption) this.target).binding.viewPager;
                // ViewPager clamps a negative index to 0, so on the first page nothing changes.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
        }
    }
}
