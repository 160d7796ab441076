/*
 * Rebuilds an AdConfig from a safe-parcelable parcel. It reads the object header to find where the
 * object ends, then reads field headers one at a time. Each value is stored by its field id, and
 * ids it does not know are skipped. Finally it builds the config from whatever was found.
 */
package app.ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset marks the end of this object's payload and bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for the name and children, 0 for
        // the ints and false for the flags.
        String name = null;
        AdConfig[] children = null;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        boolean fifthFlag = false;
        boolean sixthFlag = false;
        boolean seventhFlag = false;
        boolean eighthFlag = false;
        boolean ninthFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    // Each element is decoded by AdConfig.CREATOR; when id 8 is absent, children
                    // stays null rather than becoming an empty array.
                    children = SafeParcelReader.createTypedArray(parcel, header, AdConfig.CREATOR);
                    break;
                case 9:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    fifthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    sixthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 14:
                    seventhFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    eighthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 16:
                    ninthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header lets parcels that carry extra field ids
                    // still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the computed end, such as when a field
        // overruns the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 through 16 in ascending order.
        return new AdConfig(name, firstInt, secondInt, firstFlag, thirdInt, fourthInt, children, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcel's typed-array readers an AdConfig[] of the requested length.
        return new AdConfig[size];
    }
}
