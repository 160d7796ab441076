package app.listeners;

import android.util.Log;

import com.example.myapplication.activities.SplashActivity;

public final class SplashAdLoadCallback extends v5.b_2 {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void j(l5.j_2 loadAdError) {
        // A failed load clears any stale ad and still advances, so the splash never waits.
        SplashActivity.interstitialAd = null;
        this.activity.moveToNextScreen();
    }

    @Override
    public final void l(Object obj) {
        v5.a_2 loadedAd = (v5.a_2) obj;
        Log.d("REACHED", "AD LOADED");
        // Stored before the calls below, which read the ad back from the static field.
        SplashActivity.interstitialAd = loadedAd;
        loadedAd.e(this.activity);
        SplashActivity.interstitialAd.c(new SplashFullScreenCallback(this));
    }
}
