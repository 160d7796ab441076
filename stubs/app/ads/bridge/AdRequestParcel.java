// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

/** The ad error record an ad-load failure carries: code and message. */
public class AdRequestParcel implements Parcelable {
    public final int code;
    public final String message;

    public AdRequestParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel in) {
            return new AdRequestParcel(in.readInt(), in.readString());
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }
}
