/*
 * Provides a singleton ObjectEncoder for four tags. Class initialization creates INSTANCE, then
 * runs Utils.build over Message3 annotated with tags 1 to 4, all using EntryHandler.DEFAULT, and
 * keeps none of the results.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ModelInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        INSTANCE = new ModelInfoEncoder();
        Class<Message3> type = Message3.class;
        EntryHandler handler = EntryHandler.DEFAULT;
        TagDescriptor entry = new TagDescriptor(1, handler);
        Utils.build(Utils.annotate(type, entry));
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
    }

    @Override
    public final void encode(Object value, Object composer) {
        // encode never writes to the composer. It throws the exception that
        // ResourceCloser.classCastError produces from the value, so any encoding routed to this
        // class ends here.
        throw ResourceCloser.classCastError(value);
    }
}
