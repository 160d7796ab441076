/*
 * Dialog button handler that skips the permission screen: it opens MainActivity, finishes
 * CombinedPermissionsActivity, logs a "PSkip" analytics event and then dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;
import com.example.myapplication.activities.CombinedPermissionsActivity;

public final class SkipDialogListener implements DialogInterface.OnClickListener {
    public final CombinedPermissionsActivity activity;

    public SkipDialogListener(CombinedPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        // The event is logged after finish, which only marks the activity to close, so the rest of
        // this method still runs.
        Bundle i_PSkip = new Bundle();
        i_PSkip.putString("PSkip", "PSkip");
        MyApplication.analytics.logEvent(i_PSkip, "PSkip");
        dialog.dismiss();
    }
}
