/*
 * A singleton ObjectEncoder. Class setup creates INSTANCE, then builds three one-entry registries
 * keyed by Message3.class, for tags 1, 2 and 3 with EntryHandler.DEFAULT. encode writes nothing
 * and always throws.
 */
package app.util;

import app.camera3.Utils;
import com.google.firebase.encoders.ObjectEncoder;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class RegistryEncoder7 implements ObjectEncoder {
    /**
     * Assigned once, first in the static block.
     */
    public static final RegistryEncoder7 INSTANCE;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        INSTANCE = new RegistryEncoder7();
        // Builds the per-tag descriptor maps; the results are not kept.
        Class<Message3> cls = Message3.class;
        EntryHandler handler = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls, new TagDescriptor(1, handler)));
        Class<Message3> cls2 = Message3.class;
        EntryHandler handler2 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls2, new TagDescriptor(2, handler2)));
        Class<Message3> cls3 = Message3.class;
        EntryHandler handler3 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls3, new TagDescriptor(3, handler3)));
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw ResourceCloser.classCastError(obj);
    }
}
