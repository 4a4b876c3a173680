// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A sub-message of the barcode content (its person name); only the default instance is used. */
public final class i0_2 extends g1_2 {
    private static final i0_2 DEFAULT_INSTANCE = new i0_2();

    public static i0_2 n() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object m(int operation, g1_2 other) {
        return operation == 1 ? (byte) 1 : operation == 6 ? DEFAULT_INSTANCE : null;
    }
}
