/*
 * Click handler that restarts the app from its splash screen. It dismisses the dialog, launches
 * SplashActivity with FLAG_ACTIVITY_CLEAR_TOP and then calls finishAffinity on the InAppPurchase
 * activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.myapplication.activities.InAppPurchase;
import com.example.myapplication.activities.SplashActivity;

public final class ExitAppClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final InAppPurchase activity;

    // constructor to initialize the dialog and activity
    public ExitAppClickListener(Dialog dialog, InAppPurchase activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    // override the onClick method of the View.OnClickListener interface
    @Override
    public final void onClick(View view) {
        InAppPurchase activity = this.activity;
        int i = InAppPurchase.NO_ACTION;
        Dialog dialog = this.dialog;
        // Dismissed before the activity finishes so the dialog's window is not left attached to a
        // finishing activity.
        dialog.dismiss();
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Closes this activity and those below it in the task that share its affinity.
        activity.finishAffinity();
    }
}
