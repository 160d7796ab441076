// Stand-in for the Google Mobile Ads banner size: width and height in dp.
package adsdk;

import android.content.Context;

public class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width, a height of about a sixth of it. */
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(width, Math.max(50, width / 6));
    }
}
