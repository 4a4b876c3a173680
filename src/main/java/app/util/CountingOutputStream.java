/*
 * Output stream that keeps none of the bytes written to it and only adds their number to the
 * public count field. In all three write methods the two switch branches do the same thing, so
 * mode has no effect on counting.
 */
package app.util;

import com.apkhardener.SG;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * Running total of bytes accepted. Callers read it directly.
     */
    public long count;
    public final int mode;

    public CountingOutputStream(int mode) {
        this.mode = mode;
    }

    @Override // java.io.OutputStream
    public final void write(int value) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        switch (this.mode) {
            case 0:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        switch (this.mode) {
            case 0:
                // (offset | length) >= 0 rejects a negative value in either argument, and offset +
                // length >= 0 catches int overflow. Any failure throws before count changes.
                // Example: for a 10-byte array, offset 8 with length 4 throws.
                if (!((offset | length) >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0)) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
            default:
                if (!((offset | length) >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0)) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        switch (this.mode) {
            case 0:
                // Unlike the three-argument form, this adds the whole array length without a range
                // check. A null array throws NullPointerException.
                this.count += bytes.length;
                return;
            default:
                this.count += bytes.length;
                return;
        }
    }
}
