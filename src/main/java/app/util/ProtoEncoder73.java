/*
 * Exposes one shared ObjectEncoder. Its static initializer builds seven Message3 tag maps, one per
 * tag from 1 to 7, each with EntryHandler.DEFAULT, through Utils.copyUnmodifiable. The maps are
 * built in ascending tag order.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;

import com.apkhardener.SG;

import com.google.firebase.encoders.ObjectEncoder;

public final class ProtoEncoder73 implements ObjectEncoder {
    /**
     * The single instance is created at class initialization, before the seven tag maps are built
     * in the same block.
     */
    public static final ProtoEncoder73 INSTANCE;

    static {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        INSTANCE = new ProtoEncoder73();
        Class<?> cls = Message3.class;
        EntryHandler tag = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls, new TagDescriptor(1, tag)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(3, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(4, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(5, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(6, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(7, EntryHandler.DEFAULT)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // Every call, whatever the value, throws the exception that ResourceCloser.classCastError
        // builds from it, so no field is ever written to the context.
        throw ResourceCloser.classCastError(value);
    }
}
