// Stand-in for the Google Mobile Ads native-ad loader (not served): no native ad is ever loaded.
package helpers;

import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdHelper {
    public static Object nativeAd;

    public static void populateNativeAdView(Object nativeAd, NativeAdView adView) {
    }
}
