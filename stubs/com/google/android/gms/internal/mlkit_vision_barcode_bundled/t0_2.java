// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** An immutable byte string; U is the empty one. */
public final class t0_2 {
    public static final t0_2 U = new t0_2(new byte[0]);
    private final byte[] bytes;

    public t0_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
