// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** A builder of a generated message, starting from its default instance. */
public abstract class c1 {
    public final g1_2 defaultInstance;

    protected c1(g1_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
