/*
 * Keeps one ObjectEncoder instance. Loading the class also runs Utils.build on Message3 annotated
 * with tag 1 and discards the result. encode throws the exception that
 * ResourceCloser.classCastError builds from any value it is given.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ModelSourceEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelSourceEncoder INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        INSTANCE = new ModelSourceEncoder();

        Class<Message3> type1 = Message3.class;
        EntryHandler handler1 = EntryHandler.DEFAULT;

        TagDescriptor entry1 = new TagDescriptor(1, handler1);
        Utils.build(Utils.annotate(type1, entry1));
    }

    @Override
    public final void encode(Object value, Object composer) {
        throw ResourceCloser.classCastError(value);
    }
}
