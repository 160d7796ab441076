// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

/** The ads SDK ad-size record. */
public class AdConfig implements Parcelable {
    public static final Parcelable.Creator<AdConfig> CREATOR = (Parcelable.Creator<AdConfig>) (Parcelable.Creator) new ConfigCreator();
    public final String name;
    public final int width;
    public final int height;
    public final boolean isNative;
    public final int widthPixels;
    public final int heightPixels;
    public final AdConfig[] children;
    public final boolean[] flags;

    public AdConfig(String name, int width, int height, boolean isNative, int widthPixels, int heightPixels, AdConfig[] children,
            boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6, boolean f7, boolean f8) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.isNative = isNative;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.children = children;
        this.flags = new boolean[]{f1, f2, f3, f4, f5, f6, f7, f8};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("read-only record");
    }
}
