package app.ads;

import privacy.ConsentInfoListener;

/**
 * Holds the ConsentState and adds no methods of its own.
 */
public final class ConsentFlow implements ConsentInfoListener {
    public final ConsentState controller;

    public ConsentFlow(ConsentState controller) {
        this.controller = controller;
    }
}
