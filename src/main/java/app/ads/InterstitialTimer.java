/*
 * Limits how long the interstitial loading dialog can stay up: 15 seconds after AdUtils starts a
 * request, it marks the timeout and closes the dialog if no ad outcome has been recorded.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Ref;

public final class InterstitialTimer extends CountDownTimer {
    public final Activity activity;
    public final Ref.BooleanRef dismissState;
    public final Ref.BooleanRef finishedState;

    public InterstitialTimer(Ref.BooleanRef finishedState, Ref.BooleanRef dismissState, AppCompatActivity activity) {
        // Runs for 15000 ms with a tick every 1000 ms; the ticks do nothing, and only the finish
        // matters.
        super(15000, 1000);
        this.finishedState = finishedState;
        this.dismissState = dismissState;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    // Closes the loading dialog when the ad has not been handled before the timeout.
    @Override
    public final void onFinish() {
        // Set before the check, so a later full-screen callback sees the timeout and skips
        // restarting the interval.
        this.finishedState.element = true;
        if (!this.dismissState.element) {
            Activity activity = this.activity;
            if (activity != null && !activity.isFinishing()) {
                Dialog dialog = AdUtils.progressDialog;
                boolean showing = true;
                if (dialog == null || !dialog.isShowing()) {
                    showing = false;
                }
                if (showing) {
                    try {
                        Dialog current = AdUtils.progressDialog;
                        if (current != null) {
                            current.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
