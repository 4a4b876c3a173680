package app.util;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

// Barcode scanner: a camera frame (YUV_420_888) as an ARGB bitmap, not rotated.
public final class oa {
    public static Bitmap a(y.n1_2 imageProxy) {
        Image image = imageProxy.U.u();
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuf = planes[0].getBuffer();
        ByteBuffer uBuf = planes[1].getBuffer();
        ByteBuffer vBuf = planes[2].getBuffer();
        int yRow = planes[0].getRowStride(), yPixel = planes[0].getPixelStride();
        int uvRow = planes[1].getRowStride(), uvPixel = planes[1].getPixelStride();
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = yBuf.get(row * yRow + col * yPixel) & 0xff;
                int uv = (row / 2) * uvRow + (col / 2) * uvPixel;
                int u = (uBuf.get(uv) & 0xff) - 128;
                int v = (vBuf.get(uv) & 0xff) - 128;
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344f * u + 0.714f * v));
                int b = clamp(y + (int) (1.772f * u));
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
