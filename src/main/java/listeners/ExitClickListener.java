package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Closes the exit dialog and the app. */
public final class ExitClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public ExitClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
