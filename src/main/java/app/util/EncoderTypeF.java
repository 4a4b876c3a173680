/*
 * Keeps a single encoder in INSTANCE; its static block pairs Message3 with five TagDescriptors,
 * tags 1 to 5 each using EntryHandler.DEFAULT, and copies every single-entry registry through
 * copyUnmodifiable.
 */
package app.util;

import com.apkhardener.SG;
import app.camera3.Utils;
import app.errors.ResourceCloser;

public final class EncoderTypeF implements com.google.firebase.encoders.ObjectEncoder {

    public static final EncoderTypeF INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new EncoderTypeF();
        // The five descriptor blocks repeat one pattern and differ only in the tag number passed,
        // which rises by one each time.
        TagDescriptor descriptor1 = new TagDescriptor(1, EntryHandler.DEFAULT);
        Class<Message3> clazz1 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz1, descriptor1));
        TagDescriptor descriptor2 = new TagDescriptor(2, EntryHandler.DEFAULT);
        Class<Message3> clazz2 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz2, descriptor2));
        TagDescriptor descriptor3 = new TagDescriptor(3, EntryHandler.DEFAULT);
        Class<Message3> clazz3 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz3, descriptor3));
        TagDescriptor descriptor4 = new TagDescriptor(4, EntryHandler.DEFAULT);
        Class<Message3> clazz4 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz4, descriptor4));
        TagDescriptor descriptor5 = new TagDescriptor(5, EntryHandler.DEFAULT);
        Class<Message3> clazz5 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz5, descriptor5));
    }

    @Override
    public final void encode(Object value, Object target) {
        // No value is ever written to target: the method always throws the classCastError built
        // from value.
        throw ResourceCloser.classCastError(value);
    }
}
