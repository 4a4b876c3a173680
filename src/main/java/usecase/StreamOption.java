/*
 * A value object that pairs an encoding code with a bit depth. Two instances are equal when both
 * fields match, so they work as map keys and set members.
 */
package usecase;

import java.util.Objects;

/** A dynamic range: its encoding and bit depth (DynamicRange). */
public final class StreamOption {
    public static final int ENCODING_SDR = 1;
    public static final int ENCODING_HDR_UNSPECIFIED = 2;

    public static final StreamOption SDR = new StreamOption(ENCODING_SDR, 8);
    /**
     * HDR leaves the exact encoding unspecified and pairs it with a 10-bit depth.
     */
    public static final StreamOption HDR = new StreamOption(ENCODING_HDR_UNSPECIFIED, 10);

    public final int encoding;
    public final int bitDepth;

    public StreamOption(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StreamOption && ((StreamOption) o).encoding == encoding
                && ((StreamOption) o).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(encoding, bitDepth);
    }

    @Override
    public String toString() {
        // SDR, for example, prints as DynamicRange@1/8.
        return "DynamicRange@" + encoding + "/" + bitDepth;
    }
}
