package app.image.decode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import images.RemoteModule;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine's image decoder (app/image/decode): the platform ImageDecoder reads the encoded image,
 * its header listener reports the size for the native decode handle. Robolectric's ImageDecoder
 * reads heap buffers only (the engine hands over a direct one), so the test gives it a heap buffer.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineImageDecodeTest {
    @Test
    public void encodedImageReachesTheHeaderListenerWithItsSize() {
        Bitmap source = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        ByteBuffer frame = ByteBuffer.wrap(png.toByteArray());

        Bitmap decoded = new RotatingBitmapDecoder(new RemoteModule(42), 1).decodeFrame(frame, new FetchResult(0, 1));
        assertArrayEquals(new int[] {6, 4}, FlutterJNI.decodedHeaders.get(42L));
        assertEquals(6, decoded.getWidth());
        assertEquals(4, decoded.getHeight());
    }

    // Exif orientations 2 and 7 mirror left and right, 4 and 5 top and bottom; 1, 3, 6 and 8
    // (and unknown ones) leave the image as decoded. Robolectric's bitmaps keep the matrix they
    // were drawn with rather than moving pixels.
    @Test
    public void exifOrientationFlipsTheDecodedImage() {
        Bitmap source = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        RotatingBitmapDecoder decoder = new RotatingBitmapDecoder(new RemoteModule(43), 1);
        int[][] scales = {{2, -1, 1}, {7, -1, 1}, {4, 1, -1}, {5, 1, -1}, {1, 1, 1}, {6, 1, 1}, {9, 1, 1}};
        for (int[] expected : scales) {
            Bitmap decoded = decoder.decodeFrame(ByteBuffer.wrap(png.toByteArray()), new FetchResult(0, expected[0]));
            Matrix matrix = shadowOf(decoded).getCreatedFromMatrix();
            float[] values = new float[9];
            if (matrix != null) {
                matrix.getValues(values);
            } else {
                values[Matrix.MSCALE_X] = values[Matrix.MSCALE_Y] = 1;
            }
            assertEquals("orientation " + expected[0], expected[1], values[Matrix.MSCALE_X], 0);
            assertEquals("orientation " + expected[0], expected[2], values[Matrix.MSCALE_Y], 0);
        }
    }
}
