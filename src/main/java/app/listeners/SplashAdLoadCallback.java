/*
 * Ad-load callback for the splash screen that records the outcome in SplashActivity's static
 * interstitialAd field and moves the splash on when loading fails.
 */
package app.listeners;

import android.util.Log;

import adsdk.AdLoadFailure;
import interstitial.AdLoadListener;
import interstitial.Interstitial;

import com.example.myapplication.activities.SplashActivity;

public final class SplashAdLoadCallback extends AdLoadListener {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        SplashActivity.interstitialAd = null;
        this.activity.moveToNextScreen();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Interstitial loadedAd = (Interstitial) obj;
        Log.d("REACHED", "AD LOADED");
        SplashActivity.interstitialAd = loadedAd;
        // The ad is shown as soon as it loads, and a full-screen callback is attached so the
        // splash advances when the ad closes or cannot be shown.
        loadedAd.show(this.activity);
        SplashActivity.interstitialAd.setCallback(new SplashFullScreenCallback(this));
    }
}
