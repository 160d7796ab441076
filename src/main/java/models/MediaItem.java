package models;

/** One recovered media file: its path and whether it is an image. */
public class MediaItem {
    public String path;
    public boolean isImage;

    public MediaItem(String path, boolean isImage) {
        this.path = path;
        this.isImage = isImage;
    }
}
