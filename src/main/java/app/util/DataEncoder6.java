/*
 * Singleton object encoder whose encode throws the error that ResourceCloser.classCastError builds
 * for the given object. Its static initializer builds single-entry Message3 registries with
 * TagDescriptor tags 1 and 2, each paired with EntryHandler.DEFAULT, and passes each to
 * Utils.copyUnmodifiable.
 */
package app.util;

import app.errors.ResourceCloser;
import app.camera3.Utils;
import com.apkhardener.SG;

public final class DataEncoder6 implements com.google.firebase.encoders.ObjectEncoder {
    public static final DataEncoder6 INSTANCE;

    @Override
    public final void encode(final Object o, final Object c) {
        throw ResourceCloser.classCastError(o);
    }

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new DataEncoder6();
        final Class<Message3> type = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(type, new TagDescriptor(1, EntryHandler.DEFAULT)));
        final Class<Message3> type2 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(type2, new TagDescriptor(2, EntryHandler.DEFAULT)));
    }
}
