package app.image.decode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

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
}
