// Stand-in for the Google Mobile Ads interstitial (not served): every load reports, on the main
// looper, that no ad came, so the callers' fail paths go on.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdLoadFailure;
import adsdk.AdLoadRequest;
import fullscreen.FullScreenCallback;

public abstract class Interstitial {
    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdLoadFailure("No fill.")));
    }

    public abstract void show(Activity activity);

    public abstract void setCallback(FullScreenCallback callback);
}
