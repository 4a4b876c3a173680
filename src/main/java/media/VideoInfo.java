package media;

/** A video's size as stored and as shown: source width/height, display width/height and rotation. */
public final class VideoInfo {
    public int sourceWidth;
    public int sourceHeight;
    public int width;
    public int height;
    public int rotation;
}
