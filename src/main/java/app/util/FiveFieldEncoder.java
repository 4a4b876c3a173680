/*
 * An ObjectEncoder singleton whose static block builds five one-entry registries, each mapping
 * Message3.class to a TagDescriptor with tags 1 to 5 and EntryHandler.zza. Each is passed through
 * Utils.copyUnmodifiable. encode never returns normally.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class FiveFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final FiveFieldEncoder INSTANCE;
    
    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new FiveFieldEncoder();
        EntryHandler business = EntryHandler.zza;
        // Tags 2 to 5 follow in order, all reusing the same handler.
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(1, business)));
        EntryHandler business2 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(2, business2)));
        EntryHandler business3 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(3, business3)));
        EntryHandler business4 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(4, business4)));
        EntryHandler business5 = EntryHandler.zza;
        Utils.copyUnmodifiable(Utils.singletonRegistry(Message3.class, new TagDescriptor(5, business5)));
    }
    
    @Override
    public final void encode(Object direction, Object objectEncoderContext) {
        // Throws whatever classCastError builds from the incoming value; the context argument is
        // not used.
        throw ResourceCloser.classCastError(direction);
    }
}
