// Stands in for CameraX's ImageProcessingUtil (androidx.camera.core): converts frames to bitmaps.
// The library does this in native code; here it is done in Java.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class ImageProcessingUtil {
    private ImageProcessingUtil() {
    }

    /** A YUV_420_888 frame as an ARGB bitmap (BT.601 full range). */
    public static Bitmap b(y.z0_2 image) {
        int width = image.getWidth();
        int height = image.getHeight();
        capture.PlaneAccess[] planes = image.c();
        ByteBuffer yBuf = planes[0].getBuffer2();
        ByteBuffer uBuf = planes[1].getBuffer2();
        ByteBuffer vBuf = planes[2].getBuffer2();
        int yRow = planes[0].getRowStride2();
        int yPixel = planes[0].getPixelStride2();
        int uvRow = planes[1].getRowStride2();
        int uvPixel = planes[1].getPixelStride2();
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = yBuf.get(row * yRow + col * yPixel) & 0xff;
                int uvIndex = (row / 2) * uvRow + (col / 2) * uvPixel;
                int u = (uBuf.get(uvIndex) & 0xff) - 128;
                int v = (vBuf.get(uvIndex) & 0xff) - 128;
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344136f * u + 0.714136f * v));
                int b = clamp(y + (int) (1.772f * u));
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Copies RGBA rows of the given stride into the bitmap. */
    public static void d(Bitmap bitmap, ByteBuffer buffer, int rowStride) {
        int rowBytes = bitmap.getWidth() * 4;
        if (rowStride == rowBytes) {
            bitmap.copyPixelsFromBuffer(buffer);
            return;
        }
        ByteBuffer packed = ByteBuffer.allocate(rowBytes * bitmap.getHeight());
        for (int row = 0; row < bitmap.getHeight(); row++) {
            for (int i = 0; i < rowBytes; i++) {
                packed.put(buffer.get(row * rowStride + i));
            }
        }
        packed.rewind();
        bitmap.copyPixelsFromBuffer(packed);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(255, value);
    }
}
