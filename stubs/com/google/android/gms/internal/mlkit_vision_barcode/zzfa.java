// Stands in for ML Kit's builder of the protobuf field annotation (field number, int encoding)
// that it attaches to field descriptors; the annotation itself is app.encoding.Tagged.
package com.google.android.gms.internal.mlkit_vision_barcode;

import app.encoding.EventCategory;
import app.encoding.Tagged;
import app.encoding.TaggedEntry;

public final class zzfa {
    private int tag;

    /** Sets the field number. */
    public zzfa zza(int tag) {
        this.tag = tag;
        return this;
    }

    /** Builds the annotation with the plain varint encoding. */
    public Tagged zzb() {
        return new TaggedEntry(tag, EventCategory.DEFAULT);
    }
}
