// Stands in for a piece of the protobuf-lite runtime bundled in ML Kit barcode scanning (the
// barcode messages in app/barcode extend it). Only what those messages call.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Parsing state handed to a schema, with the extension registry. */
public final class n0_2 {
    public final w0_2 extensionRegistry;

    public n0_2(w0_2 extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
