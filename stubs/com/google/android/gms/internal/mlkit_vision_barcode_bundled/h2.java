// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;

/** How a message class is parsed: c merges bytes into a message, a makes it immutable. */
public interface h2 {
    void c(Object message, byte[] data, int offset, int limit, n0_2 registers) throws IOException;

    void a(Object message);
}
