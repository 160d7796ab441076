package app.ads;

/**
 * The screen that waits on the consent step. The listeners cast it back to the splash screen's
 * handler to move on.
 */
public interface ConsentController {
}
