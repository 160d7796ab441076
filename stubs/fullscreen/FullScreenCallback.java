// Stand-in for the Google Mobile Ads full-screen content callback.
package fullscreen;

import adsdk.AdFailure;

public abstract class FullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure failure) {
    }
}
