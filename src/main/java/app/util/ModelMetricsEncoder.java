/*
 * Provides a singleton ObjectEncoder. Its static initializer creates INSTANCE, then builds values
 * over Message3 for tags 1 to 6 through Utils.annotate and Utils.build. The built results are
 * discarded, so only INSTANCE remains after initialization.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ModelMetricsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelMetricsEncoder INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        INSTANCE = new ModelMetricsEncoder();

        Class<Message3> type1 = Message3.class;
        EntryHandler handler1 = EntryHandler.DEFAULT;

        // Each block uses EntryHandler.DEFAULT and differs from the next only in the tag number,
        // which rises by one per block up to 6.
        TagDescriptor entry1 = new TagDescriptor(1, handler1);
        Utils.build(Utils.annotate(type1, entry1));

        Class<Message3> type2 = Message3.class;
        EntryHandler handler2 = EntryHandler.DEFAULT;

        TagDescriptor entry2 = new TagDescriptor(2, handler2);
        Utils.build(Utils.annotate(type2, entry2));

        Class<Message3> type3 = Message3.class;
        EntryHandler handler3 = EntryHandler.DEFAULT;

        TagDescriptor entry3 = new TagDescriptor(3, handler3);
        Utils.build(Utils.annotate(type3, entry3));

        Class<Message3> type4 = Message3.class;
        EntryHandler handler4 = EntryHandler.DEFAULT;

        TagDescriptor entry4 = new TagDescriptor(4, handler4);
        Utils.build(Utils.annotate(type4, entry4));

        Class<Message3> type5 = Message3.class;
        EntryHandler handler5 = EntryHandler.DEFAULT;

        TagDescriptor entry5 = new TagDescriptor(5, handler5);
        Utils.build(Utils.annotate(type5, entry5));

        Class<Message3> type6 = Message3.class;
        EntryHandler handler6 = EntryHandler.DEFAULT;

        TagDescriptor entry6 = new TagDescriptor(6, handler6);
        Utils.build(Utils.annotate(type6, entry6));
    }

    @Override
    public final void encode(Object value, Object composer) {
        // The value is never encoded. The call throws the exception that
        // ResourceCloser.classCastError creates for it, whatever the composer is.
        throw ResourceCloser.classCastError(value);
    }
}
