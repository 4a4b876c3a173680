// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** The raw field layout of a message: its default instance, encoded info and field objects. */
public final class d2_2 {
    public final g1_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public d2_2(g1_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
