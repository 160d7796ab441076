/*
 * Handles a failed consent form load by logging it and letting the splash screen proceed without a
 * form.
 */
package app.ads;

import android.util.Log;

import com.example.myapplication.activities.SplashActivity;
import privacy.FormFailure;
import privacy.FormLoadFailureListener;

public final class ConsentFormFailureListener implements FormLoadFailureListener {
    public final ConsentState controller;

    public ConsentFormFailureListener(ConsentState controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentFormLoadFailure(FormFailure failure) {
        // The cast assumes consentController is a SplashActivity.ConsentHandler; any other type
        // throws ClassCastException.
        SplashActivity splashActivity = ((SplashActivity.ConsentHandler) this.controller.consentController).splashActivity;
        Log.e(splashActivity.TAG, "onConsentFormLoadFailure: ");
        splashActivity.proceed();
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + failure.message);
    }
}
