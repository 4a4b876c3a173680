package settings;

/** The quirks an image capture pipeline works around. */
public final class JpegQuirkSettings {
    public Object quirks;
    public boolean hasIncorrectJpegMetadata;
}
