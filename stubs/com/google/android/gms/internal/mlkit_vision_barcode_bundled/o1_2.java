// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;

/** Bytes that are not a valid message. */
public class o1_2 extends IOException {
    public o1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
