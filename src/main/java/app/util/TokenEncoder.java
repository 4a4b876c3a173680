package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;

import com.apkhardener.SG;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Holds one shared ObjectEncoder instance. Its class initializer builds descriptors for Message3
 * with tags 1 and 2 and copies each registry as unmodifiable. Its encode method always throws,
 * using whatever ResourceCloser builds from the first argument.
 */
public final class TokenEncoder implements ObjectEncoder {
    public static final TokenEncoder INSTANCE = new TokenEncoder();

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, EntryHandler.DEFAULT)));
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, EntryHandler.DEFAULT)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw ResourceCloser.classCastError(obj);
    }
}
