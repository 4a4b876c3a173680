package imaging;

import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stands in for the pixel planes of the frames an ImageReader receives, where the host has none.
 * On a device ImageReader.acquireLatestImage() gives an image whose planes hold the camera's YUV data
 * and {@link #withPlanes} returns it unchanged. Robolectric's ImageReader delivers a frame (its size,
 * format and timestamp) when something is drawn into the reader's surface, but the image it gives has
 * no planes; this stand-in then gives the frame black YUV_420_888 planes (Y 0, U and V 128) of the
 * frame's size, so the analysis path can read pixels.
 */
public final class ReaderFrames {
    private ReaderFrames() {
    }

    public static Image withPlanes(Image image) {
        try {
            Image.Plane[] planes = image.getPlanes();
            if (planes != null && planes.length > 0) {
                return image;
            }
        } catch (RuntimeException noPlanes) {
            // no planes behind the image
        }
        return new BlackFrame(image);
    }

    /** The reader's image with black planes; closing it closes the reader's image. */
    private static final class BlackFrame extends Image {
        private final Image source;
        private final Image.Plane[] planes;

        BlackFrame(Image source) {
            this.source = source;
            int width = source.getWidth();
            int height = source.getHeight();
            int chromaWidth = (width + 1) / 2;
            int chromaHeight = (height + 1) / 2;
            ByteBuffer y = ByteBuffer.allocateDirect(width * height);
            ByteBuffer u = filled(chromaWidth * chromaHeight);
            ByteBuffer v = filled(chromaWidth * chromaHeight);
            this.planes = new Image.Plane[] {new BufferPlane(y, width), new BufferPlane(u, chromaWidth),
                    new BufferPlane(v, chromaWidth)};
        }

        private static ByteBuffer filled(int size) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(size);
            for (int i = 0; i < size; i++) {
                buffer.put(i, (byte) 128);
            }
            return buffer;
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return source.getWidth();
        }

        @Override
        public int getHeight() {
            return source.getHeight();
        }

        @Override
        public long getTimestamp() {
            return source.getTimestamp();
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Image.Plane[] getPlanes() {
            return planes.clone();
        }

        @Override
        public void close() {
            source.close();
        }
    }

    private static final class BufferPlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        BufferPlane(ByteBuffer buffer, int rowStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
