/*
 * An ObjectEncoder singleton whose class initialization builds eleven one-entry registries, each
 * pairing Message3.class with a TagDescriptor that holds a tag number and the shared
 * EntryHandler.zza. Each registry goes through Utils.copyUnmodifiable right after it is built.
 * encode writes no fields. It ends by throwing the error that ResourceCloser.classCastError builds
 * for the given object.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ElevenFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Set once in the static block, before any registry is built.
     */
    public static final ElevenFieldEncoder INSTANCE;
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new ElevenFieldEncoder();
        EntryHandler business = EntryHandler.zza;
        // Tag 1; the ten pairs that follow repeat this with tags 2 to 11 in increasing order,
        // always with the same handler.
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, business)));
        EntryHandler business2 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, business2)));
        EntryHandler business3 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(3, business3)));
        EntryHandler business4 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(4, business4)));
        EntryHandler business5 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(5, business5)));
        EntryHandler business6 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(6, business6)));
        EntryHandler business7 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(7, business7)));
        EntryHandler business8 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(8, business8)));
        EntryHandler business9 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(9, business9)));
        EntryHandler business10 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(10, business10)));
        EntryHandler business11 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(11, business11)));
    }
    
    @Override
    public final void encode(Object direction, Object objectEncoderContext) {
        // Every input is treated as a type mismatch: the value goes to classCastError and the
        // result is thrown, so objectEncoderContext is never touched.
        throw ResourceCloser.classCastError(direction);
    }
}
