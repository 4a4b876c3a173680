/*
 * Wraps a platform image format value so that formats compare and hash by that value and print
 * with a readable name.
 */
package camera;

/** A stream's image format (StreamFormat): the platform's format value and its name for logs. */
public final class ImageFormat {
    public final int format;

    public ImageFormat(int format) {
        this.format = format;
    }

    public static String nameOf(int format) {
        // Only five formats get a name. Any other value prints as UNKNOWN( followed by the number
        // and a closing parenthesis.
        switch (format) {
            case android.graphics.ImageFormat.PRIVATE:
                return "PRIVATE";
            case android.graphics.ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case android.graphics.ImageFormat.JPEG:
                return "JPEG";
            case android.graphics.ImageFormat.RAW_SENSOR:
                return "RAW_SENSOR";
            case android.graphics.ImageFormat.JPEG_R:
                return "JPEG_R";
            default:
                return "UNKNOWN(" + format + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageFormat && ((ImageFormat) o).format == format;
    }

    @Override
    public int hashCode() {
        return format;
    }

    @Override
    public String toString() {
        // For the JPEG constant this gives StreamFormat(JPEG).
        return "StreamFormat(" + nameOf(format) + ")";
    }
}
