/*
 * Holds one stored message row: sender name, text, creation and deletion timestamps as strings,
 * and a deleted flag. It can pass between Android components as a Parcelable because it writes and
 * reads its fields in one fixed order.
 */
package app.deletedmsg;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeletedMessage implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<DeletedMessage> CREATOR =
            new Parcelable.Creator() {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    return new DeletedMessage(parcel);
                }

                @Override
                public final Object[] newArray(int i) {
                    return new DeletedMessage[i];
                }
            };
    public final String createdAt;
    public final String deletedAt;
    public final boolean isDeleted;

    /**
     * Mutable because the row-mapping code sets it after construction; the field constructor
     * leaves it at 0.
     */
    public long id;
    public final String message;
    public final String username;

    /**
     * Reads in exactly the order writeToParcel writes: id, username, message, createdAt,
     * deletedAt, then the flag byte. Reordering either side shifts every value into the wrong
     * field.
     */
    public DeletedMessage(Parcel in) {
        long mId = in.readLong();
        String mUserName = in.readString();
        String mMessage = in.readString();
        String mCreatedAt = in.readString();
        String mDeletedAt = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        boolean mIsDeleted = in.readByte() != 0;

        this.id = mId;
        this.username = mUserName;
        this.message = mMessage;
        this.createdAt = mCreatedAt;
        this.deletedAt = mDeletedAt;
        this.isDeleted = mIsDeleted;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public DeletedMessage(
            String username, String message, String createdAt, String deletedAt, boolean isDeleted) {
        this.username = username;
        this.message = message;
        this.createdAt = createdAt;
        this.deletedAt = deletedAt;
        this.isDeleted = isDeleted;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.username);
        parcel.writeString(this.message);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.deletedAt);
        parcel.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
    }
}
