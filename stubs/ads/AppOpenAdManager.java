// Stand-in for the Google Mobile Ads app-open ad manager (not served): nothing creates one, so
// callers that look it up find none and go on without an ad.
package ads;

import android.app.Activity;

public class AppOpenAdManager {
    public void showAd(Activity activity) {
    }
}
