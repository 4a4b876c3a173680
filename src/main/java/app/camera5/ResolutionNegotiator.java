/*
 * Works out a preview size from the connected displays and caches it. computePreviewSize takes the
 * display with the most pixels, in landscape form, and caps it at 1920x1080. getPreviewSize
 * computes this once under the lock and then returns the stored size.
 */
package app.camera5;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

/** The preview size class: the largest display size, at most 1080p (DisplayInfoManager). */
public final class ResolutionNegotiator {
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);

    public final Object lock = new Object();
    public final Context context;
    public Size previewSize;

    public ResolutionNegotiator(Context context) {
        this.context = context;
    }

    public Size computePreviewSize() {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Size largest = null;
        if (displayManager != null) {
            for (Display display : displayManager.getDisplays()) {
                Point point = new Point();
                display.getRealSize(point);
                // Puts the long side first, so a portrait 1080x2400 report becomes 2400x1080.
                Size size = new Size(Math.max(point.x, point.y), Math.min(point.x, point.y));
                if (largest == null || (long) size.getWidth() * size.getHeight() > (long) largest.getWidth() * largest.getHeight()) {
                    largest = size;
                }
            }
        }
        // The cap compares areas, not sides: 2400x1080 is 2,592,000 pixels against 2,073,600, so
        // 1920x1080 is returned. It is also returned when there is no display service or no
        // display.
        if (largest == null || (long) largest.getWidth() * largest.getHeight()
                > (long) MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()) {
            return MAX_PREVIEW_SIZE;
        }
        return largest;
    }

    public Size getPreviewSize() {
        synchronized (lock) {
            if (previewSize == null) {
                previewSize = computePreviewSize();
            }
            return previewSize;
        }
    }
}
