package app.image.decode;

/** What the image's metadata says: the rotation to apply and its EXIF orientation. */
public final class FetchResult {
    public final int rotation;
    public final int orientation;

    public FetchResult(int rotation, int orientation) {
        this.rotation = rotation;
        this.orientation = orientation;
    }
}
