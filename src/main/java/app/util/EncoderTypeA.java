package app.util;

import com.apkhardener.SG;
import app.camera3.Utils;
import app.errors.ResourceCloser;

public final class EncoderTypeA implements codec.ObjectEncoder {

    public static final EncoderTypeA INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new EncoderTypeA();
        CodecEntry descriptor1 = new CodecEntry(1, ObjectTypeTag.DEFAULT);
        Class<Message3> clazz1 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz1, descriptor1));
        CodecEntry descriptor2 = new CodecEntry(2, ObjectTypeTag.DEFAULT);
        Class<Message3> clazz2 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz2, descriptor2));
        CodecEntry descriptor3 = new CodecEntry(3, ObjectTypeTag.DEFAULT);
        Class<Message3> clazz3 = Message3.class;
        Utils.copyUnmodifiable(Utils.singletonRegistry(clazz3, descriptor3));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw ResourceCloser.classCastError(value);
    }
}
