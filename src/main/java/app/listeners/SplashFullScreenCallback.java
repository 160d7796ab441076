/*
 * Full-screen callback for the splash interstitial, reaching the activity through the load
 * callback that created it. Its dismiss path stamps AdUtils.lastAdShownTime and clears the static
 * ad, and both dismissal and a failed show call moveToNextScreen.
 */
package app.listeners;

import android.util.Log;

import adsdk.AdFailure;
import fullscreen.FullScreenCallback;

import app.ads.AdUtils;
import com.example.myapplication.activities.SplashActivity;

public final class SplashFullScreenCallback extends FullScreenCallback {
    public final SplashAdLoadCallback loadCallback;

    public SplashFullScreenCallback(SplashAdLoadCallback splashAdLoadCallback) {
        this.loadCallback = splashAdLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdUtils.lastAdShownTime = System.currentTimeMillis();
        SplashActivity.interstitialAd = null;
        loadCallback.activity.moveToNextScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure adError) {
        SplashActivity splashActivity = loadCallback.activity;
        splashActivity.moveToNextScreen();
        Log.d("REACHED", "onAdFailedToShowFullScreenContent");
    }

    /**
     * Nothing happens when the ad appears; navigation waits for dismissal or a show failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
