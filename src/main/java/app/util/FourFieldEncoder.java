/*
 * An ObjectEncoder singleton whose class initialization builds four registries, each mapping
 * Message3.class to a TagDescriptor with tags 1 to 4 and EntryHandler.zza, then copies each
 * unmodifiable. encode always fails by throwing.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class FourFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final FourFieldEncoder INSTANCE;
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new FourFieldEncoder();
        EntryHandler instruction = EntryHandler.zza;
        // Tags 2, 3 and 4 follow with the same handler.
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, instruction)));
        EntryHandler instruction2 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, instruction2)));
        EntryHandler instruction3 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(3, instruction3)));
        EntryHandler instruction4 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(4, instruction4)));
    }
    
    @Override
    public final void encode(Object direction, Object objectEncoderContext) {
        // The passed value goes to classCastError and the result is thrown.
        throw ResourceCloser.classCastError(direction);
    }
}
