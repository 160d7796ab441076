/*
 * Click handler shared by five screens, and index chooses how target is cast and what happens.
 * Index 0 drives the continue button of the permission screen: it opens notification listener
 * settings until access is granted, then enters MainActivity once storage and media access are
 * also present. Index 1 toggles the media action buttons, 2 and the default call onBackPressed,
 * and 3 starts a status loading task on a StatusFragment.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.gallery2.StatusFragment;
import databinding.ActivityMediaBinding;

import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;
import com.example.myapplication.activities.CombinedPermissionsActivity;
import com.example.myapplication.activities.MediaActivity;
import com.example.myapplication.activities.RecentStatusActivity;
import com.example.myapplication.services.MyService;
import com.example.myapplication.warecovermsg.DeletedMsgActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Must match index: a CombinedPermissionsActivity for 0, MediaActivity for 1,
     * RecentStatusActivity for 2, StatusFragment for 3 and DeletedMsgActivity otherwise, or the
     * cast throws ClassCastException.
     */
    public final Object target;

    public SwitchClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                CombinedPermissionsActivity activity = (CombinedPermissionsActivity) target;

                SharedPreferences prefs = activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
                // The flag defaults to true and is cleared on the first click, so the
                // "AllowNotification" event is logged only once until the preferences are cleared.
                if (prefs.getBoolean("AllowNotification", true)) {
                    prefs.edit().putBoolean("AllowNotification", false).apply();
                    Bundle i_Perm_continue = new Bundle();
                    i_Perm_continue.putString("AllowNotification", "AllowNotification");
                    MyApplication.analytics.logEvent(i_Perm_continue, "AllowNotification");
                    Log.d("112233", "AllowNotification");
                }

                Intent intent;
                if (!activity.isNotificationListenerEnabled()) {
                    // On R and later the settings page opens straight at this app's MyService
                    // listener, named by its flattened component name; older versions get the
                    // general listener list plus a toast to find the app.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ComponentName componentName = new ComponentName(activity.getPackageName(), MyService.class.getName());
                        intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                        intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", componentName.flattenToString());
                    } else {
                        Toast.makeText(activity, "Find App here!", Toast.LENGTH_SHORT).show();
                        intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    }
                    // A device without a screen for the action throws ActivityNotFoundException,
                    // which is caught and reported as a toast.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "No Activity found to handle this intent.", Toast.LENGTH_SHORT).show();
                    }
                } else if (activity.isNotificationListenerEnabled()) {
                    boolean hasStorageAccess = activity.hasStorageAccess();
                    boolean hasMediaAccess = activity.hasMediaAccess();
                    // With the listener granted, both storage and media access are still needed
                    // before leaving this screen.
                    if (hasStorageAccess && hasMediaAccess) {
                        // Navigate to the main app
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "Please allow both Notification and Storage access to continue.", Toast.LENGTH_SHORT).show();
                    }
                }
                // Logged on every click of index 0, whichever branch ran.
                Bundle i_PContinue = new Bundle();
                i_PContinue.putString("PContinue", "PContinue");
                MyApplication.analytics.logEvent(i_PContinue, "PContinue");
                break;
            case 1:
                MediaActivity mediaActivity = (MediaActivity) target;
                ActivityMediaBinding binding = mediaActivity.binding;
                // The visibility of fabDelete stands for the state of all three buttons;
                // fabDownload is only changed when "isStatus" is false, so on status media it
                // keeps the visibility it had.
                if (binding.fabDelete.getVisibility() == View.VISIBLE) {
                    if (!mediaActivity.prefs.getBoolean("isStatus", false)) {
                        binding.fabDownload.setVisibility(View.GONE);
                    }
                    binding.fabShare.setVisibility(View.GONE);
                    binding.fabDelete.setVisibility(View.GONE);
                } else {
                    if (!mediaActivity.prefs.getBoolean("isStatus", false)) {
                        binding.fabDownload.setVisibility(View.VISIBLE);
                    }
                    binding.fabShare.setVisibility(View.VISIBLE);
                    binding.fabDelete.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                ((RecentStatusActivity) target).onBackPressed();
                break;
            case 3:
                StatusFragment fragment = (StatusFragment) target;
                // LoadStatusTask is an inner class, so it is created bound to this fragment and
                // run with no parameters.
                fragment.new LoadStatusTask().execute(new Void[0]);
                break;
            default:
                ((DeletedMsgActivity) target).onBackPressed();
                break;
        }
    }
}
