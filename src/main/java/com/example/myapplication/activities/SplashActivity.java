package com.example.myapplication.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AppOpenAdManager;
import app.ads.AdUtils;
import app.ads.ConsentController;
import app.ads.ConsentState;
import app.listeners.SplashAdLoadCallback;
import com.example.myapplication.MyApplication;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;
import interstitial.Interstitial;

/**
 * Launcher screen: runs the consent step, then the splash interstitial, then moves on to the
 * purchase screen (or, once purchased, to Welcome).
 */
public class SplashActivity extends AppCompatActivity {
    public static final String TAG = "SplashActivity";
    public static AppOpenAdManager adManager;
    public static Interstitial interstitialAd;

    /** Receives the consent step's outcome for this screen. */
    public static final class ConsentHandler implements ConsentController {
        public final SplashActivity splashActivity;

        public ConsentHandler(SplashActivity splashActivity) {
            this.splashActivity = splashActivity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new ConsentState(this, new ConsentHandler(this)).requestConsent();
    }

    private boolean isPurchased() {
        return getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false);
    }

    /** After the consent step: loads the splash interstitial unless ads were removed. */
    public void proceed() {
        if (isPurchased()) {
            moveToNextScreen();
            return;
        }
        Interstitial.load(this, MyApplication.interstitialAdUnitId, AdUtils.adRequest, new SplashAdLoadCallback(this));
    }

    public void moveToNextScreen() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, isPurchased() ? Welcome.class : InAppPurchase.class));
        finish();
    }
}
