/*
 * Wraps a platform ImageReader whose surface receives frames. acquireLatestImage turns the newest
 * frame into a FrameImage. setListener relays each frame-available callback to a listener on the
 * caller's executor.
 */
package imaging;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

/** A frame reader over a platform ImageReader (MetadataImageReader); captureCallback tracks the results. */
public class ImageSurface implements app.camera2.FrameReader {
    public final ImageReader reader;
    public final Object captureCallback = new Object();

    public ImageSurface(int width, int height, int format, int maxImages) {
        // Creates a reader with the given size, format and maximum number of open images.
        this(ImageReader.newInstance(width, height, format, maxImages));
    }

    protected ImageSurface(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public y.z0_2 acquireLatestImage() {
        Image image = reader.acquireLatestImage();
        // Returns null when the reader has no image. Otherwise the frame info has no capture
        // result, rotation 0 and the image's own timestamp.
        return image == null ? null : new FrameImage(image, new k0.b_2(null, 0, image.getTimestamp()));
    }

    @Override
    public void setListener(app.camera2.l1_2 listener, Executor executor) {
        // The platform callback runs on a handler for the calling thread's looper, or on the main
        // looper if that thread has none. It then re-posts to the executor and passes this reader,
        // not the platform one.
        reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.b(this)),
                new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()));
    }

    @Override
    public void close() {
        reader.close();
    }
}
