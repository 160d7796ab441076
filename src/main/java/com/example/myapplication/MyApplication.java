package com.example.myapplication;

import android.app.Application;
import android.content.Intent;

import ads.AppOpenAdManager;
import com.example.myapplication.services.NewFileObserver;
import com.google.firebase.analytics.FirebaseAnalytics;
import interstitial.Interstitial;

/**
 * Holds the process-wide state the screens share: analytics, ad settings, the held interstitial
 * and the folder names of the media recovery.
 */
public class MyApplication extends Application {
    public static FirebaseAnalytics analytics;
    public static AppOpenAdManager adManager;
    public static Interstitial interstitialAd;
    public static String adUnitId = "banner";
    public static String bannerAdUnitId = "banner";
    public static String interstitialAdUnitId = "interstitial";
    public static Number adShowInterval = 30000L;
    /** 2 once MainActivity has been shown. */
    public static int launchState;
    public static long lastRefreshTime;
    /** Recovered media, under the app's folder in external media. */
    public static String folderName = "Recovered Media";
    /** Copies of WhatsApp media kept under getFilesDir(). */
    public static String FILES_DIR = "media_copies";

    @Override
    public void onCreate() {
        super.onCreate();
        analytics = FirebaseAnalytics.getInstance(this);
        // Watches the WhatsApp media folders for deletions while the app runs.
        startService(new Intent(this, NewFileObserver.class));
    }
}
