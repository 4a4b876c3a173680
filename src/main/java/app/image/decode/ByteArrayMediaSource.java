/*
 * Serves an in-memory byte array to the Android media framework as a MediaDataSource. It reports
 * the array's length as the size and copies requested ranges out of the array. The array is kept
 * by reference and close does nothing, so whoever passed it in keeps it.
 */
package app.image.decode;

import android.media.MediaDataSource;

import com.apkhardener.SG;

public final class ByteArrayMediaSource extends MediaDataSource {
    public final byte[] data;

    public ByteArrayMediaSource(byte[] data) {
        super();
        this.data = data;
    }

    /**
     * There is nothing to release, because the array stays with the code that supplied it.
     */
    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        int x = SG.OP;
        if (x == 0) {
            int x2 = x + 1;

        }
        return data.length;
    }

    @Override
    public final int readAt(long position, byte[] source, int offset, int capacity) {
        int x = SG.OP;
        if (x == 0) {
            int x2 = x + 1;

        }
        byte[] data = this.data;
        // Reading at or past the end returns -1, the end-of-data value for MediaDataSource; with a
        // 10-byte array, position 10 gives -1.
        if (position >= data.length) {
            return -1;
        } else {
            // Clamp the read to the end of the array
            if (position + (long) capacity > data.length) {
                // For a 10-byte array, position 8 with capacity 4 overshoots by 2, so capacity
                // becomes 2 and only bytes 8 and 9 are copied and counted.
                capacity = (int) ((long) data.length - position);
            }
            System.arraycopy(data, (int) position, source, offset, capacity);
            return capacity;
        }

    }
}
