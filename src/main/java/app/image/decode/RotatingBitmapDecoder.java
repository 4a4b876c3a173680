/*
 * Decodes a camera frame buffer into a Bitmap through the TaggedWrapper base decoder, then
 * corrects its orientation with ExifBitmapRotator. In mode 0, a null result from the base decoder
 * triggers a fallback. The buffer's remaining bytes are copied out and the buffer is rewound, then
 * BitmapFactory decodes the bytes as ARGB_8888. The image is rotated by metadata.rotation before
 * EXIF orientation is applied. Any other mode applies EXIF orientation directly to the base
 * result.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.util.ExifBitmapRotator;

import camera.frames.TaggedWrapper;

import com.apkhardener.SG;

import images.RemoteModule;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class RotatingBitmapDecoder
        extends TaggedWrapper {
    public final int mode;

    /**
     * Passes the fixed value 27 and the delegate to TaggedWrapper, and mode picks the decoding
     * path in decodeFrame.
     */
    public RotatingBitmapDecoder(RemoteModule cameraFrameDelegate, int mode) {
        super(27, cameraFrameDelegate);
        this.mode = mode;
    }

    @Override
    public final Bitmap decodeFrame(ByteBuffer frame, FetchResult metadata) {
        int x = SG.OP;
        if (x == 0) {
            int x2 = x + 1;

        }
        switch (mode) {
            case 0: {
                Bitmap bitmap = super.decodeFrame(frame, metadata);
                if (bitmap == null) {
                    // Fall back to BitmapFactory when the base decoder yields nothing
                    int length = frame.remaining();
                    byte[] byArray = new byte[length];
                    // get moves the buffer position to its limit, and the rewind that follows
                    // resets it to zero so later readers can see the frame bytes again.
                    frame.get(byArray);
                    ((Buffer) frame).rewind();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap decoded = BitmapFactory.decodeByteArray(byArray, 0, length, options);
                    // A failed decode or a rotation of 0 skips the matrix step, and the possibly
                    // null decoded bitmap then goes straight to applyExifOrientation.
                    if (decoded != null && metadata.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(metadata.rotation);
                        // The rotated copy is made with filtering on, and the source is recycled
                        // right after because only the copy is used; rotation 90 on a 640x480
                        // image gives a 480x640 bitmap.
                        Bitmap rotatedBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                        decoded.recycle();
                        bitmap = ExifBitmapRotator.applyExifOrientation(rotatedBitmap, metadata.orientation);
                    } else {
                        bitmap = ExifBitmapRotator.applyExifOrientation(decoded, metadata.orientation);
                    }
                }
                return bitmap;
            }
            default:
                // Modes other than 0 never fall back to BitmapFactory, so a null from the base
                // decoder is handed to applyExifOrientation as is.
                return ExifBitmapRotator.applyExifOrientation(super.decodeFrame(frame, metadata), metadata.orientation);
        }
    }
}
