/*
 * A singleton ObjectEncoder. Class setup creates INSTANCE, then builds seven one-entry registries
 * keyed by Message3.class, for tags 1 to 7 in order, each paired with EntryHandler.DEFAULT. encode
 * never writes output and always throws.
 */
package app.util;

import app.camera3.Utils;
import com.google.firebase.encoders.ObjectEncoder;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class RegistryEncoder9 implements ObjectEncoder {
    /**
     * Assigned once, first in the static block, before any registry.
     */
    public static final RegistryEncoder9 INSTANCE;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        INSTANCE = new RegistryEncoder9();
        // Builds the per-tag descriptor maps; the results are not kept.
        Class<Message3> cls = Message3.class;
        EntryHandler handler = EntryHandler.DEFAULT;
        // Every block repeats the same pattern: a fresh TagDescriptor with the next tag, wrapped
        // in a registry under Message3.class.
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls, new TagDescriptor(1, handler)));
        Class<Message3> cls2 = Message3.class;
        EntryHandler handler2 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls2, new TagDescriptor(2, handler2)));
        Class<Message3> cls3 = Message3.class;
        EntryHandler handler3 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls3, new TagDescriptor(3, handler3)));
        Class<Message3> cls4 = Message3.class;
        EntryHandler handler4 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls4, new TagDescriptor(4, handler4)));
        Class<Message3> cls5 = Message3.class;
        EntryHandler handler5 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls5, new TagDescriptor(5, handler5)));
        Class<Message3> cls6 = Message3.class;
        EntryHandler handler6 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls6, new TagDescriptor(6, handler6)));
        Class<Message3> cls7 = Message3.class;
        EntryHandler handler7 = EntryHandler.DEFAULT;
        // Tag 7 is the last; the tags run 1 to 7 with no gaps.
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls7, new TagDescriptor(7, handler7)));
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw ResourceCloser.classCastError(obj);
    }
}
