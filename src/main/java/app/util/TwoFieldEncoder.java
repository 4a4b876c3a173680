/*
 * An ObjectEncoder singleton that, during class initialization, builds two Message3.class
 * registries tagged 1 and 2 with EntryHandler.zza, each copied unmodifiable. encode always throws.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class TwoFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final TwoFieldEncoder INSTANCE;
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new TwoFieldEncoder();
        EntryHandler item = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, item)));
        EntryHandler item2 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, item2)));
    }
    
    @Override
    public final void encode(Object direction, Object objectEncoderContext) {
        // The value goes to classCastError and its result is thrown.
        throw ResourceCloser.classCastError(direction);
    }
}
