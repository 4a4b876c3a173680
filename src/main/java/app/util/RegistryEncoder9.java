package app.util;

import app.camera3.Utils;
import app.encoders.ObjectEncoder;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class RegistryEncoder9 implements ObjectEncoder {
    public static final RegistryEncoder9 INSTANCE;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        INSTANCE = new RegistryEncoder9();
        // Builds the per-tag descriptor maps; the results are not kept.
        Class<EncodedMessage> cls = EncodedMessage.class;
        EntryHandler handler = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls, new TagDescriptor(1, handler)));
        Class<EncodedMessage> cls2 = EncodedMessage.class;
        EntryHandler handler2 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls2, new TagDescriptor(2, handler2)));
        Class<EncodedMessage> cls3 = EncodedMessage.class;
        EntryHandler handler3 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls3, new TagDescriptor(3, handler3)));
        Class<EncodedMessage> cls4 = EncodedMessage.class;
        EntryHandler handler4 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls4, new TagDescriptor(4, handler4)));
        Class<EncodedMessage> cls5 = EncodedMessage.class;
        EntryHandler handler5 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls5, new TagDescriptor(5, handler5)));
        Class<EncodedMessage> cls6 = EncodedMessage.class;
        EntryHandler handler6 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls6, new TagDescriptor(6, handler6)));
        Class<EncodedMessage> cls7 = EncodedMessage.class;
        EntryHandler handler7 = EntryHandler.DEFAULT;
        Utils.copyUnmodifiable(Utils.singletonRegistry(cls7, new TagDescriptor(7, handler7)));
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw ResourceCloser.classCastError(obj);
    }
}
