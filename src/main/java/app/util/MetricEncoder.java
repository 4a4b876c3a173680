package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;

import com.apkhardener.SG;

import encoding.ObjectEncoder;

public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        Utils.copyUnmodifiable(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(1, ObjectTypeTag.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(2, ObjectTypeTag.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(EncodedMessage.class, new TagDescriptor(3, ObjectTypeTag.DEFAULT)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw ResourceCloser.classCastError(obj);
    }
}
