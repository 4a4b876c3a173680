/*
 * Provides a singleton ObjectEncoder whose static initializer walks tags 1 to 8 over Message3 and
 * whose encode writes nothing. Class initialization creates INSTANCE first, then builds one value
 * per tag through Utils.build. None of the built values is stored, so INSTANCE is the only state
 * the class holds.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ModelEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelEventEncoder INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        INSTANCE = new ModelEventEncoder();
        Class<Message3> type = Message3.class;
        EntryHandler singleEntry = EntryHandler.DEFAULT;

        // Each TagDescriptor pairs a tag number with EntryHandler.DEFAULT. The eight blocks differ
        // only in that number, which rises from 1 to 8.
        TagDescriptor codec1 = new TagDescriptor(1, singleEntry);
        Utils.build(Utils.annotate(type, codec1));

        Class<Message3> type2 = Message3.class;
        EntryHandler singleEntry2 = EntryHandler.DEFAULT;

        TagDescriptor codec2 = new TagDescriptor(2, singleEntry2);
        Utils.build(Utils.annotate(type2, codec2));

        Class<Message3> type3 = Message3.class;
        EntryHandler singleEntry3 = EntryHandler.DEFAULT;

        TagDescriptor codec3 = new TagDescriptor(3, singleEntry3);
        Utils.build(Utils.annotate(type3, codec3));

        Class<Message3> type4 = Message3.class;
        EntryHandler singleEntry4 = EntryHandler.DEFAULT;

        TagDescriptor codec4 = new TagDescriptor(4, singleEntry4);
        Utils.build(Utils.annotate(type4, codec4));

        Class<Message3> type5 = Message3.class;
        EntryHandler singleEntry5 = EntryHandler.DEFAULT;

        TagDescriptor codec5 = new TagDescriptor(5, singleEntry5);
        Utils.build(Utils.annotate(type5, codec5));

        Class<Message3> type6 = Message3.class;
        EntryHandler singleEntry6 = EntryHandler.DEFAULT;

        TagDescriptor codec6 = new TagDescriptor(6, singleEntry6);
        Utils.build(Utils.annotate(type6, codec6));

        Class<Message3> type7 = Message3.class;
        EntryHandler singleEntry7 = EntryHandler.DEFAULT;

        TagDescriptor codec7 = new TagDescriptor(7, singleEntry7);
        Utils.build(Utils.annotate(type7, codec7));

        Class<Message3> type8 = Message3.class;
        EntryHandler singleEntry8 = EntryHandler.DEFAULT;

        TagDescriptor codec8 = new TagDescriptor(8, singleEntry8);
        Utils.build(Utils.annotate(type8, codec8));
    }

    @Override
    public final void encode(Object value, Object composer) {
        // Any value passed in, whatever its type, ends in the exception that
        // ResourceCloser.classCastError returns for that value. No fields are added to the
        // composer.
        throw ResourceCloser.classCastError(value);
    }
}
