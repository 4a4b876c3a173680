package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

/**
 * An ObjectEncoder singleton whose class initialization builds one registry mapping Message3.class
 * to tag 1 with EntryHandler.zza and copies it unmodifiable; encode always throws.
 */
public final class SingleFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final SingleFieldEncoder INSTANCE;
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new SingleFieldEncoder();
        EntryHandler business = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, business)));
    }
    
    @Override
    public final void encode(Object direction, Object objectEncoderContext) {
        // Throws what classCastError builds from the value; the context is unused.
        throw ResourceCloser.classCastError(direction);
    }
}
