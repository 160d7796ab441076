// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the ads SDK. */
public final class be {
    /** Reads an optional parcelable: a presence int, then the object. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails when unread data is left. */
    public static void b(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new IllegalStateException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
