/*
 * Turns an image into an Android Bitmap by branching on getFormat(): JPEG and format 4101 are
 * decoded from the bytes of the first buffer with BitmapFactory, YUV_420_888 and RGBA_8888 go to
 * ImageProcessingUtil, and any other format throws IllegalArgumentException.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

import androidx.camera.core.ImageProcessingUtil;

import com.apkhardener.SG;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import y.z0_2;

// Converts images of the supported formats into bitmaps.
public abstract class ImageConverter {
    public static Bitmap toBitmap(z0_2 image) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }

        switch (image.getFormat()) {
            // Formats whose first plane holds compressed data for BitmapFactory.
            case ImageFormat.JPEG:
            case 4101:
                if (image.getFormat() != ImageFormat.JPEG
                        && image.getFormat() != 4101) {
                    throw new IllegalArgumentException(
                            SG.d("") + image.getFormat());
                }
                ByteBuffer buffer = image.c()[0].getBuffer2();
                // The array is sized to the buffer's capacity, and the buffer is rewound so get()
                // copies from position 0 even if it was read before.
                byte[] bytes = new byte[buffer.capacity()];
                ((Buffer) buffer).rewind();
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, null);
                // BitmapFactory returns null when the bytes do not decode, and that becomes an
                // UnsupportedOperationException instead of a null result.
                if (bitmap == null) {
                    throw new UnsupportedOperationException(
                            SG.d(""));
                }
                return bitmap;
            case ImageFormat.YUV_420_888:
                return ImageProcessingUtil.b(image);
            case PixelFormat.RGBA_8888:
                // The bitmap takes the image's width and height in ARGB_8888, and the buffer is
                // rewound before it is copied in with the row stride.
                Bitmap bitmap2 = Bitmap.createBitmap(image.getWidth(), image.getHeight(),
                        Bitmap.Config.ARGB_8888);
                ((Buffer) image.c()[0].getBuffer2()).rewind();
                ImageProcessingUtil.d(bitmap2, image.c()[0].getBuffer2(),
                        image.c()[0].getRowStride2());
                return bitmap2;
            default:
                throw new IllegalArgumentException(
                        SG.d("") + image.getFormat() + SG.d(""));
        }
    }
}
