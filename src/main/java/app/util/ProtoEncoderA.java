/*
 * Singleton Firebase ObjectEncoder whose encode rejects every value by throwing. Loading the class
 * also builds field descriptors with tags 1 to 5.
 */
package app.util;

import app.errors.ResourceCloser;
import app.camera3.Utils;
import com.apkhardener.SG;

public final class ProtoEncoderA implements com.google.firebase.encoders.ObjectEncoder {
    public static final ProtoEncoderA INSTANCE;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        INSTANCE = new ProtoEncoderA();
        // Each tag is paired with EntryHandler.DEFAULT, keyed by Message3, and passed through
        // Utils.singletonRegistry and then Utils.copyUnmodifiable.
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(3, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(4, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(5, EntryHandler.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object sink) {
        // The sink is never written to. Every call throws what ResourceCloser.classCastError
        // builds from the value.
        throw ResourceCloser.classCastError(value);
    }
}
