package app.ads;

import android.util.Log;

import com.example.myapplication.activities.SplashActivity;
import privacy.FormFailure;

/**
 * Called when the consent form is closed or could not be shown: the splash screen moves on.
 */
public final class ConsentFormDismissListener {
    public final ConsentState controller;

    public ConsentFormDismissListener(ConsentState controller) {
        this.controller = controller;
    }

    public void onFormDismissed(FormFailure failure) {
        if (failure != null) {
            Log.e("consentControllerTAG", "onConsentFormDismissed: " + failure.message);
        }
        ((SplashActivity.ConsentHandler) controller.consentController).splashActivity.proceed();
    }
}
