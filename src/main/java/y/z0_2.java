package y;

import android.media.Image;

/** A camera frame (ImageProxy). */
public interface z0_2 extends AutoCloseable {
    @Override
    void close();

    /** The frame's planes. */
    capture.PlaneAccess[] c();

    /** The frame's info. */
    t0_2 i();

    /** The platform image behind the frame, if any. */
    Image u();

    int getFormat();

    int getWidth();

    int getHeight();
}
