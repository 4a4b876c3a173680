/*
 * A singleton ObjectEncoder. Class setup creates INSTANCE and builds one registry keyed by
 * Message3.class, for tag 1 with EntryHandler.DEFAULT. encode always throws.
 */
package app.util;

import app.camera3.Utils;
import com.google.firebase.encoders.ObjectEncoder;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class RegistryEncoder6 implements ObjectEncoder {
    /**
     * Assigned once, during class initialization.
     */
    public static final RegistryEncoder6 INSTANCE;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        INSTANCE = new RegistryEncoder6();
        // Builds the tag descriptor map; the result is not kept.
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, EntryHandler.DEFAULT)));
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw ResourceCloser.classCastError(obj);
    }
}
