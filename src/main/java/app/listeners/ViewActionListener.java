/*
 * Click handler pairing an integer action code with an untyped target that each branch casts to
 * its expected class. Code 0 fills the text-repeater output with the input text repeated a
 * user-given number of times, code 1 hands off to the purchase screen's access check, and any
 * other code switches the media fragment to its video listing by restyling its tabs and
 * repopulating it.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.gallery2.MediaFragment;
import com.example.myapplication.activities.ActivityTextRepeater;
import com.example.myapplication.activities.InAppPurchase;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

public final class ViewActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CharSequence message;
        switch (action) {
            case 0: {
                ActivityTextRepeater textRepeater = (ActivityTextRepeater) target;
                InputMethodManager systemService = (InputMethodManager) textRepeater.getSystemService("input_method");
                if (systemService.isAcceptingText()) {
                    systemService.hideSoftInputFromWindow(textRepeater.getCurrentFocus().getWindowToken(), 0);
                }
                String text = textRepeater.binding.inputText.getText().toString();
                String countText = textRepeater.binding.countInput.getText().toString();
                // Both the message and the count must be non-empty; otherwise a resource string
                // asks for them.
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(countText)) {
                    try {
                        long parseLong = Long.parseLong(countText);
                        // Counts above 9999 are refused before the output is touched; a negative
                        // count passes this check, clears the output and appends nothing because
                        // the loop never runs.
                        if (parseLong > 9999) {
                            Toast.makeText(textRepeater, "Please enter a number less than or equal to 9999", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        textRepeater.binding.outputText.getText().clear();
                        StringBuilder sb = new StringBuilder();
                        // Example: text "hi" with count 3 gives three copies of "hi", each
                        // followed by a newline when the box is checked, or "hihihi" when it is
                        // not; the checkbox is read on every pass.
                        for (long i = 0; i < parseLong; i++) {
                            sb.append(text);
                            if (textRepeater.binding.newlineCheckBox.isChecked()) {
                                sb.append("\n");
                            }
                        }
                        // The whole result is built in one StringBuilder and appended once, so the
                        // view is updated a single time.
                        textRepeater.binding.outputText.append(sb.toString());
                    } catch (NumberFormatException e) {
                        message = "Please enter a valid number";
                        Toast.makeText(textRepeater, message, Toast.LENGTH_SHORT).show();
                    } catch (OutOfMemoryError e) {
                        // A long text times a large count can exhaust memory while the string is
                        // built; that error is caught and reported instead of ending the app.
                        message = "Out of memory. Please try a smaller number.";
                        Toast.makeText(textRepeater, message, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                message = textRepeater.getString(R.string.txt_please_enter_your_message_and_counter);
                Toast.makeText(textRepeater, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                InAppPurchase inAppPurchase = (InAppPurchase) this.target;
                inAppPurchase.checkWhatsAppAccess();
                return;
            }
            default: {
                MediaFragment mediaFragment = (MediaFragment) this.target;
                Context context = mediaFragment.requireContext();
                int whiteColor = ContextCompat.getColor(context, R.color.white);
                // One ColorDrawable instance serves as the background for both the first and
                // images tabs, while the last tab's background is cleared.
                ColorDrawable colorDrawable = new ColorDrawable(whiteColor);
                mediaFragment.binding.firstTab.setBackground(colorDrawable);
                mediaFragment.binding.imagesTab.setBackground(colorDrawable);
                mediaFragment.binding.lastTab.setBackground(null);
                mediaFragment.mediaType = "videos";
                mediaFragment.populate();
            }
        }
    }
}
