package app.camera2;

import android.view.Surface;

import java.util.concurrent.Executor;

/** A source of camera frames (ImageReaderProxy). */
public interface FrameReader {
    Surface getSurface();

    /** The newest frame, dropping the older ones; null when there is none. */
    y.z0_2 acquireLatestImage();

    void setListener(l1_2 listener, Executor executor);

    void close();
}
