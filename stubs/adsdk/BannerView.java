// Stand-in for the Google Mobile Ads AdView.
package adsdk;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
