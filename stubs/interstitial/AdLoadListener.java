// Stand-in for the Google Mobile Ads interstitial load callback.
package interstitial;

import adsdk.AdLoadFailure;

public abstract class AdLoadListener {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadFailure failure) {
    }
}
