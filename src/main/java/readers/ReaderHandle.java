package readers;

import android.media.ImageReader;

/** A platform ImageReader made for a virtual camera. */
public final class ReaderHandle {
    public final ImageReader reader;

    public ReaderHandle(ImageReader reader) {
        this.reader = reader;
    }
}
