package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One status file: a file path or a document URI (kept as both path and uri), and whether it is
 * selected in the grid.
 */
public class FileItem implements Parcelable {
    public String path;
    public String uri;
    public boolean selected;

    public FileItem(String path) {
        this.path = path;
        this.uri = path;
    }

    protected FileItem(Parcel in) {
        path = in.readString();
        uri = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(uri);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
