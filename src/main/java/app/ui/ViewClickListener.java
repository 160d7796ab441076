/*
 * Click handler for six buttons on different screens, with kind choosing both the action and the
 * cast of target: opening the purchase screen, going back, sending typed text to com.whatsapp,
 * leaving the welcome screen, copying the current quote, and showing or hiding a password field's
 * text.
 */
package app.ui;

import android.content.ActivityNotFoundException;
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

import app.textfield.PasswordToggle;

import app.utils.ClipboardUtils;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                final MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.startActivity(new Intent(mainActivity, InAppPurchase.class));
                return;
            case 1:
                final ActivityCompleteChat completeChat = (ActivityCompleteChat) this.target;
                completeChat.onBackPressed();
                return;
            case 2:
                final ActivityTextRepeater textRepeater = (ActivityTextRepeater) this.target;
                // Empty input only shows a prompt toast; otherwise the text goes into a plain-text
                // SEND intent limited to com.whatsapp, and a missing app ends in a toast instead
                // of a crash.
                if (!TextUtils.isEmpty(textRepeater.binding.messageInput.getText().toString())) {
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.TEXT", textRepeater.binding.messageInput.getText().toString());
                    try {
                        textRepeater.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(textRepeater, "WhatsApp has not been installed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(textRepeater, textRepeater.getString(R.string.txt_please_enter_your_message), Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                final Welcome welcome = (Welcome) this.target;
                welcome.startActivity(new Intent(welcome, MainActivity.class));
                // finish removes the welcome screen from the back stack, so Back from MainActivity
                // does not return to it.
                welcome.finish();
                return;
            case 4:
                ActivityCardCaption activityCardCaption = (ActivityCardCaption) this.target;
                // Copies the quoteText of the map at the ViewPager's current page.
                ClipboardUtils.copyToClipboard(activityCardCaption, activityCardCaption.quotes.get(((ViewPager) activityCardCaption.binding.viewPager).getCurrentItem()).get("quoteText"));
                return;
            default:
                final PasswordToggle passwordToggle = (PasswordToggle) this.target;
                // A null editText makes the click do nothing.
                if (passwordToggle.editText != null) {
                    // The cursor position is saved before switching and put back after; a value of
                    // -1, when there is no selection, is not restored.
                    final int selectionEnd = passwordToggle.editText.getSelectionEnd();
                    // A PasswordTransformationMethod means the text is hidden, so it is removed to
                    // show the text; any other method, or none, is replaced by it to hide the
                    // text.
                    if (passwordToggle.editText != null && passwordToggle.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    passwordToggle.refresh();
                }
                return;
        }
    }
}
