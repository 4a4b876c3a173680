/*
 * Provides a singleton ObjectEncoder covering tags 1 to 3. Class initialization creates INSTANCE,
 * then builds each tag's Message3 annotation with EntryHandler.DEFAULT through Utils.build,
 * without keeping the results.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ModelStatusEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelStatusEncoder INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        INSTANCE = new ModelStatusEncoder();

        Class<Message3> type1 = Message3.class;
        EntryHandler h1 = EntryHandler.DEFAULT;
        TagDescriptor e1 = new TagDescriptor(1, h1);
        Utils.build(Utils.annotate(type1, e1));

        Class<Message3> type2 = Message3.class;
        EntryHandler h2 = EntryHandler.DEFAULT;
        TagDescriptor e2 = new TagDescriptor(2, h2);
        Utils.build(Utils.annotate(type2, e2));

        Class<Message3> type3 = Message3.class;
        EntryHandler h3 = EntryHandler.DEFAULT;
        TagDescriptor e3 = new TagDescriptor(3, h3);
        Utils.build(Utils.annotate(type3, e3));
    }

    @Override
    public final void encode(Object value, Object composer) {
        // Nothing is written to the composer. Every call throws the exception that
        // ResourceCloser.classCastError returns for the value.
        throw ResourceCloser.classCastError(value);
    }
}
