package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.MainActivity;
import com.example.myapplication.activities.ActivityCompleteChat;
import com.example.myapplication.activities.ActivityTextRepeater;
import com.example.myapplication.activities.InAppPurchase;
import com.example.myapplication.activities.Welcome;
import com.example.myapplication.card_caption.ActivityCardCaption;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import kotlin.jvm.internal.Intrinsics;

import app.textfield.PasswordToggle;

import app.utils.ClipboardUtils;

/**
 * One listener class serves several screens. kind picks the action, and target must have the type
 * that its case casts to, or a ClassCastException follows.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                final MainActivity this$0 = (MainActivity) obj;
                final Context context = this$0;
                final String TAG = MainActivity.TAG;
                this$0.getClass();
                this$0.startActivity(new Intent(context, InAppPurchase.class));
                return;
            case 1:
                final ActivityCompleteChat this$02 = (ActivityCompleteChat) obj;
                final boolean Enable = ActivityCompleteChat.ENABLED;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.onBackPressed();
                return;
            case 2:
                final ActivityTextRepeater this$03 = (ActivityTextRepeater) obj;
                // Blank input only shows a hint, and nothing is sent.
                if (!TextUtils.isEmpty(this$03.binding.messageInput.getText().toString())) {
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // Targets WhatsApp directly. Without it, startActivity throws
                    // ActivityNotFoundException and a short toast is shown instead.
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.TEXT", this$03.binding.messageInput.getText().toString());
                    try {
                        this$03.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(this$03, "WhatsApp has not been installed.", 0).show();
                    }
                } else {
                    Toast.makeText(this$03, this$03.getString(R.string.txt_please_enter_your_message), 0).show();
                }
                return;
            case 3:
                final Welcome this$04 = (Welcome) obj;
                final Welcome welcome = this$04;
                final int full_FLAG = Welcome.FLAG;
                this$04.getClass();
                this$04.startActivity(new Intent(welcome, MainActivity.class));
                // Finishing drops the welcome screen from the back stack, so Back does not return
                // to it.
                this$04.finish();
                return;
            case 4:
                ActivityCardCaption activityCardCaption = (ActivityCardCaption) obj;
                // Copies the quoteText of the page the pager is showing right now.
                ClipboardUtils.copyToClipboard(activityCardCaption, activityCardCaption.quotes.get(((ViewPager) activityCardCaption.binding.viewPager).getCurrentItem()).get("quoteText"));
                return;
            default:
                // Switches the field between hidden and visible password text.
                final PasswordToggle this$05 = (PasswordToggle) obj;
                if (this$05.editText != null) {
                    // Read before the swap, because changing the transformation method can move
                    // the cursor. A value of -1, meaning no selection, is not restored.
                    final int selectionEnd = this$05.editText.getSelectionEnd();
                    if (this$05.editText != null && this$05.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        this$05.editText.setTransformationMethod(null);
                    } else {
                        this$05.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        this$05.editText.setSelection(selectionEnd);
                    }
                    this$05.refresh();
                }
                return;
        }
    }
}
