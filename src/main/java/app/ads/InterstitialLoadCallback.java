/*
 * Receives the result of an interstitial request from AdUtils. On success it stores the ad
 * globally, shows it and attaches a FullScreenAdCallback carrying the same activity, intent and
 * flags. On failure it marks the ad as handled, closes the loading dialog and starts the pending
 * intent directly.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import adsdk.AdLoadFailure;
import com.example.myapplication.MyApplication;
import androidx.appcompat.app.AppCompatActivity;
import interstitial.AdLoadListener;
import interstitial.Interstitial;
import kotlin.jvm.internal.Ref;

public final class InterstitialLoadCallback extends AdLoadListener {
    public final Ref.BooleanRef adState;
    public final Activity activity;
    public final Ref.BooleanRef dismissState;
    public final Intent nextIntent;

    public InterstitialLoadCallback(Ref.BooleanRef adState, AppCompatActivity activity, Intent intent, Ref.BooleanRef dismissState) {
        this.adState = adState;
        this.activity = activity;
        this.nextIntent = intent;
        this.dismissState = dismissState;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        Interstitial ad = (Interstitial) loaded;
        Log.d("Interstitial", "Ad was loaded.");
        // Stored globally; while it is set, AdUtils starts no second request.
        MyApplication.interstitialAd = ad;
        Activity activity = this.activity;
        ad.show(activity);
        Interstitial current = MyApplication.interstitialAd;
        if (current != null) {
            current.setCallback(new FullScreenAdCallback(this.adState, activity, this.nextIntent, this.dismissState));
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure failure) {
        Log.d("Interstitial", failure.message);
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
        // Cleared after a failure while lastAdShownTime is left unchanged.
        MyApplication.interstitialAd = null;
    }
}
