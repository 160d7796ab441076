/*
 * Dispatches a view click to one of six actions chosen by the kind number given at construction,
 * casting the stored target to the class that action needs. The actions are select-all on the
 * complete-chat screen, opening notification-listener settings, leaving the status screen, and
 * moving the caption pager forward one page. The last two are a toggle on an object from the
 * Material date-picker package and clearing a text field. A kind paired with the wrong target type
 * fails with ClassCastException only when the view is clicked.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.MyApplication;
import com.example.myapplication.activities.ActivityCompleteChat;
import com.example.myapplication.activities.CombinedPermissionsActivity;
import com.example.myapplication.activities.MyStatusActivity;
import com.example.myapplication.card_caption.ActivityCardCaption;
import com.example.myapplication.services.MyService;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // index is the loop counter in kind 0 and the new L0 value in kind 4.
        int index = 0;
        switch (this.kind) {
            case 0: {
                ActivityCompleteChat chat = (ActivityCompleteChat) this.target;
                int size = chat.items.size();
                while (true) {
                    if (index >= size) {
                        break;
                    } else {
                        // The checkbox is read through the companion's binding, not from this
                        // target, once for every row.
                        chat.items.get(index).selected = ActivityCompleteChat.Companion.getBinding().selectAllCheckBox.isChecked();
                        index++;
                    }
                }
                if (ActivityCompleteChat.Companion.getBinding().selectAllCheckBox.isChecked()) {
                    chat.items.size();
                }
                RecyclerView.Adapter<?> adapter = chat.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                CombinedPermissionsActivity activity = (CombinedPermissionsActivity) this.target;
                // API 30 and above open the detail page for this app's MyService listener, passing
                // its flattened component name. Older versions open the general listener settings
                // list.
                Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS").putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", new ComponentName(activity.getPackageName(), MyService.class.getName()).flattenToString()) : new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                try {
                    // A device with no screen for the intent throws here; the exception is caught
                    // and the user gets a toast instead.
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "No Activity found to handle this intent.", Toast.LENGTH_SHORT).show();
                }
                // The analytics event is logged whether or not the settings screen opened.
                Bundle bundle = new Bundle();
                bundle.putString("PermissionNotification", "PermissionNotification");
                MyApplication.analytics.logEvent(bundle, "PermissionNotification");
                return;
            }
            case 2: {
                MyStatusActivity activity = (MyStatusActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 3: {
                ActivityCardCaption cardCaption = (ActivityCardCaption) this.target;
                ViewPager viewPager = (ViewPager) cardCaption.binding.viewPager;
                // ViewPager clamps an index past the last page, so on the last page this click
                // leaves the page unchanged.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            }
            case 4: {
                com.google.android.material.datepicker.p_2 picker = (com.google.android.material.datepicker.p_2) this.target;
                // Y0 is enabled from b0().v() before W0 toggles, and f0() runs last, after L0 and
                // the description are set.
                picker.Y0.setEnabled(picker.b0().v());
                picker.W0.toggle();
                // L0 flips so that a value of 1 becomes 0 and any other value becomes 1. The
                // description then uses the toggle-to-calendar string when the new value is 1 and
                // the toggle-to-text string when it is 0.
                if (picker.L0 != 1) {
                    index = 1;
                }
                picker.L0 = index;
                picker.W0.setContentDescription(picker.W0.getContext().getString(index == 1 ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode));
                picker.f0();
                return;
            }
            default: {
                q8.f_2 clearTarget = (q8.f_2) this.target;
                // When the field is null nothing happens, not even q(). A null Editable skips only
                // the clear.
                EditText editText = clearTarget.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTarget.q();
                    return;
                }
                return;
            }
        }
    }

    public ViewClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}
