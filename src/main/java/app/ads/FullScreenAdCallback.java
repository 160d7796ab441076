/*
 * Reacts to the end of a shown interstitial. Whether the ad is dismissed or fails to show, it
 * closes the shared loading dialog and starts the pending intent. Unless the loading timer has
 * already expired, it also records the time and releases the held ad. The two flags are shared
 * with InterstitialTimer and the load callback created in AdUtils.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import adsdk.AdFailure;
import com.example.myapplication.MyApplication;
import fullscreen.FullScreenCallback;
import kotlin.jvm.internal.Ref;

public final class FullScreenAdCallback extends FullScreenCallback {
    public final Activity activity;
    /**
     * Set true here so the timer knows the ad was handled and leaves the dialog alone.
     */
    public final Ref.BooleanRef adState;
    /**
     * Set by the timer when it expires; while it is false, this callback resets the interval
     * clock.
     */
    public final Ref.BooleanRef dismissState;
    public final Intent nextIntent;

    public FullScreenAdCallback(Ref.BooleanRef adState, Activity activity, Intent intent, Ref.BooleanRef dismissState) {
        this.adState = adState;
        this.activity = activity;
        this.nextIntent = intent;
        this.dismissState = dismissState;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Interstitial", "Ad showed fullscreen content.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.adState.element = true;
        Activity activity = this.activity;
        // A finishing activity is skipped, so no dialog is dismissed from a window that is going
        // away.
        if (!activity.isFinishing()) {
            Dialog dialog = AdUtils.progressDialog;
            Dialog current;
            if (dialog.isShowing() && (current = AdUtils.progressDialog) != null) {
                current.dismiss();
            }
        }
        Intent intent = this.nextIntent;
        if (intent != null) {
            activity.startActivity(intent);
        }
        if (!this.dismissState.element) {
            // Restarting the clock here makes AdUtils wait a full interval before loading the next
            // interstitial.
            AdUtils.lastAdShownTime = System.currentTimeMillis();
            MyApplication.interstitialAd = null;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure failure) {
        Log.d("Interstitial", "Ad failed to show.");
        this.adState.element = true;
        Activity activity = this.activity;
        if (!activity.isFinishing()) {
            Dialog dialog = AdUtils.progressDialog;
            Dialog current;
            if (dialog.isShowing() && (current = AdUtils.progressDialog) != null) {
                current.dismiss();
            }
        }
        Intent intent = this.nextIntent;
        if (intent != null) {
            activity.startActivity(intent);
        }
        if (!this.dismissState.element) {
            AdUtils.lastAdShownTime = System.currentTimeMillis();
            MyApplication.interstitialAd = null;
        }
    }
}
