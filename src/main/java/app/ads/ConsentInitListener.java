/*
 * Handles a consent initialization error by logging its message and letting the splash screen
 * proceed anyway.
 */
package app.ads;

import android.util.Log;

import com.example.myapplication.activities.SplashActivity;
import privacy.FormFailure;
import privacy.InitErrorListener;

public final class ConsentInitListener implements InitErrorListener {
    public final ConsentState controller;

    public ConsentInitListener(ConsentState controller) {
        this.controller = controller;
    }

    public final void onInitializationError(FormFailure failure) {
        // Assumes consentController is a SplashActivity.ConsentHandler; the cast fails otherwise.
        SplashActivity splashActivity = ((SplashActivity.ConsentHandler) this.controller.consentController).splashActivity;
        Log.e(splashActivity.TAG, "onInitializationError: " + failure.message);
        splashActivity.proceed();
        Log.e("consentControllerTAG", "onInitializationError: " + failure);
    }
}
