package app.util;

import android.graphics.Bitmap;

// Barcode scanner: a camera frame (YUV_420_888) as an ARGB bitmap, not rotated.
public final class oa {
    public static Bitmap a(y.n1_2 imageProxy) {
        return androidx.camera.core.ImageProcessingUtil.b(imageProxy);
    }
}
