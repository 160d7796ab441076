// Stand-in for the Google Mobile Ads banner view: an empty view group that never shows an ad.
package adsdk;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public BannerSize adSize;
    public String adUnitId;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(AdLoadRequest request) {
        Log.i("Ads", "no ad for " + adUnitId);
    }
}
