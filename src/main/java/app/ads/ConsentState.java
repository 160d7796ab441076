package app.ads;

import android.app.Activity;

import privacy.ConsentInformation;

/**
 * One run of the consent step: asks for the consent status, then shows the form when one is
 * available. Every listener reports back through consentController.
 */
public final class ConsentState {
    public final Activity activity;
    public final ConsentController consentController;
    public final ConsentInformation form;

    public ConsentState(Activity activity, ConsentController consentController) {
        this.activity = activity;
        this.consentController = consentController;
        this.form = ConsentInformation.getInstance(activity);
    }

    public void requestConsent() {
        form.requestConsentInfoUpdate(activity, new ConsentFlow(this), new ConsentInitListener(this));
    }

    public void showForm() {
        form.loadConsentForm(activity, new ConsentFormLoadListener(this), new ConsentFormFailureListener(this));
    }
}
