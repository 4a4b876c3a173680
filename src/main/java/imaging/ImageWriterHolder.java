/*
 * Pairs an ImageWriter with the id of the stream it feeds; closing the holder closes the writer.
 */
package imaging;

import android.media.ImageWriter;

/** An image writer of one input stream (AndroidImageWriter). */
public final class ImageWriterHolder implements ImageWriter.OnImageReleasedListener, AutoCloseable {
    public final ImageWriter imageWriter;
    public final int streamId;

    public ImageWriterHolder(ImageWriter imageWriter, int streamId) {
        this.imageWriter = imageWriter;
        this.streamId = streamId;
    }

    @Override
    public void onImageReleased(ImageWriter writer) {
    }

    @Override
    public void close() {
        imageWriter.close();
    }
}
