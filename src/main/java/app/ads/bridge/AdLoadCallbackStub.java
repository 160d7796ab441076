/*
 * Turns binder transactions for the load-callback interface into calls on the callback: code 1
 * reports a load, and code 2 unmarshals an AdRequestParcel and reports failure with it. Dispatch
 * casts this object to LoadCallbackAdapter, so subclasses must be one.
 */
package app.ads.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.be;

public abstract class AdLoadCallbackStub extends ae implements AdLoadCallbackInterface {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    // Transaction 1 reports a load without data, transaction 2 carries a parcel.
    @Override
    public final boolean q4(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                // Other codes return false and leave the reply untouched.
                return false;
            }
            AdRequestParcel adRequestParcel = (AdRequestParcel) be.a(parcel, AdRequestParcel.CREATOR);
            be.b(parcel);
            ((LoadCallbackAdapter) this).onAdLoadFailed(adRequestParcel);
        } else {
            ((LoadCallbackAdapter) this).onAdLoaded();
        }
        reply.writeNoException();
        return true;
    }
}
