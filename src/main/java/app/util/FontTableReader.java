/*
 * Parses a mapped OpenType font in two passes: the table directory gives the 'meta' table's
 * offset, then its data maps give the emoji entry, whose little-endian payload fills the returned
 * AltFactory.
 */
package app.util;

import com.apkhardener.SG;
import app.provider.AltFactory;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

/**
 * Locates the emoji metadata ('Emji' or 'emji' entry) inside the 'meta' table
 * of an OpenType font and wraps it for reading.
 */
public abstract class FontTableReader {

    public static AltFactory parseTable(MappedByteBuffer map) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // A duplicate has its own position and byte order, so seeking and the later switch to
        // little-endian never move or reorder the caller's buffer.
        ByteBuffer slice = map.duplicate();
        slice.order(ByteOrder.BIG_ENDIAN);
        slice.position(slice.position() + 4);
        int nShortsEntry = slice.getShort() & 0xffff;
        String message = SG.d("");
        if (nShortsEntry > 100) {
            throw new IOException(message);
        }
        // Skips searchRange, entrySelector and rangeShift; each following record is tag, checksum,
        // offset, length.
        slice.position(slice.position() + 6);
        long offset1 = -1L;
        for (int i = 0; i < nShortsEntry; i++) {
            int tag = slice.getInt();
            slice.position(slice.position() + 4);
            long tableOffset = slice.getInt() & 0xffffffffL;
            slice.position(slice.position() + 4);
            // 'meta'
            if (1835365473 == tag) {
                offset1 = tableOffset;
                break;
            }
        }
        if (offset1 != -1L) {
            // Lands at absolute offset offset1; the 12 bytes skipped next are the meta header's
            // version, flags and reserved fields.
            int offset = (int) (offset1 - slice.position());
            slice.position(slice.position() + offset);
            slice.position(slice.position() + 12);
            long entryCount = slice.getInt() & 0xffffffffL;
            for (int i = 0; i < entryCount; i++) {
                int tag = slice.getInt();
                long offset1a = slice.getInt() & 0xffffffffL;
                slice.getInt();
                // 'Emji' or 'emji'
                if (1164798569 == tag || 1701669481 == tag) {
                    slice.position((int) (offset1a + offset1));
                    AltFactory factory = new AltFactory();
                    slice.order(ByteOrder.LITTLE_ENDIAN);
                    // Root is the payload position plus its first int, vtable is root minus the
                    // int stored there: payload at 100 holding 8 gives root 108, and 6 stored at
                    // 108 gives vtable 102.
                    int position = slice.position() + slice.getInt(slice.position());
                    factory.buffer = slice;
                    factory.position = position;
                    int position1 = position - slice.getInt(position);
                    factory.vtableStart = position1;
                    factory.vtableSize = ((ByteBuffer) factory.buffer).getShort(position1);

                    return factory;
                }
            }
        }
        // Reached when no 'meta' table exists or none of its maps has an emoji tag.
        throw new IOException(message);
    }
}
