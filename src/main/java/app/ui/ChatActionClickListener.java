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

import kotlin.jvm.internal.Intrinsics;

import models.ChatItem;

import java.util.ArrayList;
import java.util.Collection;

public final class ChatActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public ChatActionClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        AppCompatActivity obj = this.target;
        switch (i) {
            case 0:
                final MainActivity this$0 = (MainActivity) obj;
                final String TAG = MainActivity.TAG;
                this$0.getClass();
                try {
                    // Works like the WhatsApp launcher but opens WhatsApp Business. The dialog is
                    // dismissed whether or not the launch works.
                    this$0.startActivity(this$0.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(this$0, "Please Install WhatsApp Business For Download Status!!!!!", 0).show();
                }
                this$0.popupDialog.dismiss();
                return;
            case 1:
                final ActivityCompleteChat this$02 = (ActivityCompleteChat) obj;
                final boolean Enable = ActivityCompleteChat.ENABLED;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                final ArrayList<ChatItem> chats = this$02.items;
                int count;
                // Only items marked selected are counted. An empty list gives 0, and no dialog is
                // shown.
                if (chats instanceof Collection && chats.isEmpty()) {
                    count = 0;
                } else {
                    count = 0;
                    for (ChatItem item : chats) {
                        // A count that wraps below zero throws rather than going negative.
                        if (item.selected && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                if (count > 0) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this$02);
                    builder.setTitle(this$02.getString(R.string.confirmation));
                    builder.setMessage(this$02.getString(R.string.selected_chat_will_be_deleted));
                    builder.setPositiveButton(this$02.getString(R.string.delete), new DeleteChatListener(this$02));
                    builder.setNegativeButton(this$02.getString(R.string.cancel), new CompleteChatClickListener(this$02));
                    final Dialog dialog = builder.create();
                    // Not cancelable, so the dialog closes only through the delete or cancel
                    // button.
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return;
            default:
                final ViewPager viewPager = (ViewPager) ((ActivityCardCaption) obj).binding.viewPager;
                // On the first page this asks for -1, which ViewPager clamps to page 0.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
        }
    }
}
