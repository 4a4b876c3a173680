// Stands in for the API 29 outline helper the build placed in io.flutter.plugin.platform: makes an
// ImageWriter of a given format for one image at a time.
package io.flutter.plugin.platform;

import android.media.ImageWriter;
import android.view.Surface;

public final class q_2 {
    private q_2() {
    }

    public static ImageWriter c(int format, Surface surface) {
        return ImageWriter.newInstance(surface, 1, format);
    }
}
