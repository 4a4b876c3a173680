// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * The schema registry; c is its instance. The schema-driven parser of the protobuf-lite runtime is
 * not part of this stand-in, so asking for a schema fails.
 */
public final class b2_2 {
    public static final b2_2 c = new b2_2();

    public h2 a(Class<?> messageType) {
        throw new UnsupportedOperationException("no protobuf-lite schema for " + messageType.getName());
    }
}
