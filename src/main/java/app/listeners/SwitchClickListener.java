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

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    // Constructor
    public SwitchClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    // OnClick method
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                CombinedPermissionsActivity activity = (CombinedPermissionsActivity) target;

                SharedPreferences prefs = activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
                if (prefs.getBoolean("AllowNotification", true)) {
                    prefs.edit().putBoolean("AllowNotification", false).apply();
                    Bundle i_Perm_continue = new Bundle();
                    i_Perm_continue.putString("AllowNotification", "AllowNotification");
                    MyApplication.analytics.logEvent(i_Perm_continue, "AllowNotification");
                    Log.d("112233", "AllowNotification");
                }

                Intent intent;
                if (!activity.isNotificationListenerEnabled()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        ComponentName componentName = new ComponentName(activity.getPackageName(), MyService.class.getName());
                        intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                        intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", componentName.flattenToString());
                    } else {
                        Toast.makeText(activity, "Find App here!", Toast.LENGTH_SHORT).show();
                        intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    }
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "No Activity found to handle this intent.", Toast.LENGTH_SHORT).show();
                    }
                } else if (activity.isNotificationListenerEnabled()) {
                    boolean hasStorageAccess = activity.hasStorageAccess();
                    boolean hasMediaAccess = activity.hasMediaAccess();
                    if (hasStorageAccess && hasMediaAccess) {
                        // Navigate to the main app
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "Please allow both Notification and Storage access to continue.", Toast.LENGTH_SHORT).show();
                    }
                }
                Bundle i_PContinue = new Bundle();
                i_PContinue.putString("PContinue", "PContinue");
                MyApplication.analytics.logEvent(i_PContinue, "PContinue");
                break;
            case 1:
                MediaActivity activity2 = (MediaActivity) target;

                ActivityMediaBinding binding = activity2.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                if (binding.fabDelete.getVisibility() == View.VISIBLE) {
                    SharedPreferences sharedPreferences2 = activity2.prefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        sharedPreferences2 = null;
                    }

                    if (!sharedPreferences2.getBoolean("isStatus", false)) {
                        ActivityMediaBinding binding2 = activity2.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding2 = null;
                        }
                        binding2.fabDownload.setVisibility(View.GONE);
                    }

                    ActivityMediaBinding binding3 = activity2.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding3 = null;
                    }
                    binding3.fabShare.setVisibility(View.GONE);

                    ActivityMediaBinding binding4 = activity2.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.fabDelete.setVisibility(View.GONE);
                } else {
                    SharedPreferences sharedPreferences3 = activity2.prefs;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        sharedPreferences3 = null;
                    }

                    if (!sharedPreferences3.getBoolean("isStatus", false)) {
                        ActivityMediaBinding binding5 = activity2.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding5 = null;
                        }
                        binding5.fabDownload.setVisibility(View.VISIBLE);
                    }

                    ActivityMediaBinding binding6 = activity2.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding6 = null;
                    }
                    binding6.fabShare.setVisibility(View.VISIBLE);

                    ActivityMediaBinding binding7 = activity2.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding7 = null;
                    }
                    binding7.fabDelete.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                ((RecentStatusActivity) target).onBackPressed();
                break;
            case 3:
                StatusFragment fragment = (StatusFragment) target;
                fragment.new LoadStatusTask().execute(new Void[0]);
                break;
            default:
                ((DeletedMsgActivity) target).onBackPressed();
                break;
        }
    }
}
