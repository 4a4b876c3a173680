/*
 * Wraps a platform Image together with its frame info. Plane wrappers are built on the first call
 * to c() and then cached. close() and c() are synchronized on the same object, so they never run
 * at the same time.
 */
package imaging;

import android.media.Image;

import app.plugin.TaggedHandler;

/** A frame read from an ImageReader (AndroidImageProxy); its planes are read through TaggedHandler. */
public final class FrameImage implements y.z0_2 {
    public final Image image;
    private final y.t0_2 info;
    private capture.PlaneAccess[] planes;

    public FrameImage(Image image, y.t0_2 info) {
        this.image = image;
        this.info = info;
    }

    @Override
    public synchronized void close() {
        // Closes the wrapped Image; any plane wrappers cached earlier still refer to that image's
        // planes.
        image.close();
    }

    @Override
    public synchronized capture.PlaneAccess[] c() {
        // The wrappers are made only on the first call; every later call returns the same array.
        if (planes == null) {
            Image.Plane[] source = image.getPlanes();
            planes = new capture.PlaneAccess[source.length];
            for (int i = 0; i < source.length; i++) {
                // Each platform plane gets its own wrapper, in the same order as getPlanes().
                planes[i] = new TaggedHandler(30, source[i]);
            }
        }
        return planes;
    }

    @Override
    public y.t0_2 i() {
        return info;
    }

    @Override
    public Image u() {
        return image;
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }
}
