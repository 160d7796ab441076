package app.ads;

import app.ads.bridge.DispatchRunnable;
import privacy.ConsentInfoListener;

/**
 * Holds the ConsentState; a successful update runs DispatchRunnable case 3.
 */
public final class ConsentFlow implements ConsentInfoListener {
    public final ConsentState controller;

    public ConsentFlow(ConsentState controller) {
        this.controller = controller;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new DispatchRunnable(3, this).run();
    }
}
