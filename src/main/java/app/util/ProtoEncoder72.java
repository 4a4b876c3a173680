/*
 * A singleton ObjectEncoder whose encode always throws the error from
 * ResourceCloser.classCastError. Static setup assigns INSTANCE, then builds and freezes three
 * single-entry registries mapping Message3.class to tags one, two and three with
 * EntryHandler.DEFAULT.
 */
package app.util;

import app.camera3.Utils;
import com.google.firebase.encoders.ObjectEncoder;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ProtoEncoder72 implements ObjectEncoder {
    public static final ProtoEncoder72 INSTANCE;

    @Override
    public final void encode(Object obj, Object context) {
        // Always throws, whatever object is passed.
        throw ResourceCloser.classCastError(obj);
    }

    static {
        if (SG.OP == 0) {
        }
        INSTANCE = new ProtoEncoder72();
        Utils.freezeRegistry(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, EntryHandler.DEFAULT)));
        Utils.freezeRegistry(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, EntryHandler.DEFAULT)));
        Utils.freezeRegistry(Utils.singletonRegistry(Message3.class, new TagDescriptor(3, EntryHandler.DEFAULT)));
    }
}
