/*
 * Offers one encoder through INSTANCE; loading the class also builds two one-entry registries that
 * map Message3 to default-handler TagDescriptors tagged 1 and 2.
 */
package app.util;

import com.apkhardener.SG;
import app.camera3.Utils;
import app.errors.ResourceCloser;

public final class EncoderTypeE implements com.google.firebase.encoders.ObjectEncoder {

    public static final EncoderTypeE INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new EncoderTypeE();
        TagDescriptor descriptor1 = new TagDescriptor(1, EntryHandler.DEFAULT);
        Class<Message3> clazz1 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz1, descriptor1));
        TagDescriptor descriptor2 = new TagDescriptor(2, EntryHandler.DEFAULT);
        Class<Message3> clazz2 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz2, descriptor2));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Any call ends in the classCastError thrown for value, so callers get an exception rather
        // than output.
        throw ResourceCloser.classCastError(value);
    }
}
