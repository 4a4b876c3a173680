/*
 * Holds a zero size and an area helper; a null size has area 0, and 640x480 gives 307200.
 */
package geometry;

import android.util.Size;

/** Size helpers (SizeUtil). */
public final class SizeUtil {
    public static final Size defaultSize = new Size(0, 0);

    private SizeUtil() {
    }

    public static int area(Size size) {
        return size == null ? 0 : size.getWidth() * size.getHeight();
    }
}
