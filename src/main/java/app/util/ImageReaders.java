/*
 * Wraps a new platform ImageReader of given size, format and image count in a ReaderHandle.
 */
package app.util;

import android.media.ImageReader;

/** Makes platform image readers. */
public abstract class ImageReaders {
    public static readers.ReaderHandle create(int width, int height, int format, int maxImages) {
        return new readers.ReaderHandle(ImageReader.newInstance(width, height, format, maxImages));
    }
}
