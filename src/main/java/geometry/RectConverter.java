/*
 * Turns a Rect into a Size of its width and height; its position is dropped.
 */
package geometry;

import android.graphics.Rect;
import android.util.Size;

/** The size of a rectangle. */
public final class RectConverter {
    private RectConverter() {
    }

    public static Size convert(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
