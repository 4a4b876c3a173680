// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

/** A repeated field's list; W is the shared empty, unmodifiable one. */
public final class c2_2 extends AbstractList implements l1_2 {
    public static final c2_2 W = new c2_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}
