/*
 * Click handler that routes one tap to one of several activities, choosing the behavior from an
 * integer action code fixed at construction. The code also fixes which activity class the stored
 * target must be, because each branch casts target to its own type, so pairing a code with the
 * wrong activity throws ClassCastException on the first click. Code 0 clears the font-to-emoji
 * output box, code 1 opens the purchase screen, and code 2 and every other value trigger back
 * navigation on their activity.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.myapplication.activities.ActivityFontToEmoji;
import com.example.myapplication.activities.DChatActivity;
import com.example.myapplication.activities.InAppPurchase;
import com.example.myapplication.activities.RecoverDeletedMediaActivity;
import com.example.myapplication.warecovermsg.DeletedMsgByUsernameActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    public ButtonClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityFontToEmoji activityFontToEmoji = (ActivityFontToEmoji) this.target;
                ActivityFontToEmoji instance = activityFontToEmoji;
                // TextUtils.isEmpty treats an empty box as nothing to clear, so the user gets a
                // toast instead of a silent no-op.
                if (!TextUtils.isEmpty(((AppCompatEditText) instance.binding.outputText).getText().toString())) {
                    ((AppCompatEditText) instance.binding.outputText).getText().clear();
                } else {
                    Toast.makeText(instance, "Empty string.", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 1: {
                DChatActivity dChatActivity = (DChatActivity) this.target;
                dChatActivity.startActivity(new Intent(dChatActivity, InAppPurchase.class));
                return;
            }
            case 2: {
                RecoverDeletedMediaActivity recoverDeletedMediaActivity = (RecoverDeletedMediaActivity) this.target;
                recoverDeletedMediaActivity.onBackPressed();
                return;
            }
            // Reached by any code other than 0, 1 or 2, including negative ones.
            default: {
                DeletedMsgByUsernameActivity deletedMsgByUsernameActivity = (DeletedMsgByUsernameActivity) this.target;
                deletedMsgByUsernameActivity.onBackPressed();
                return;
            }
        }

    }
}
