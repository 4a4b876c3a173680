/*
 * Singleton ObjectEncoder whose static initializer runs TagDescriptors 1 and 2, each with
 * EntryHandler.handler, through Utils.registryOf with Message3.class and then
 * Utils.copyUnmodifiable, keeping no result.
 */
package app.util;

import app.camera3.Utils;
import app.errors.ResourceCloser;
import com.apkhardener.SG;

public final class ProtoSchemaG implements com.google.firebase.encoders.ObjectEncoder {

    public static final ProtoSchemaG INSTANCE;

    static {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }
        ProtoSchemaG protoSchemaG = new ProtoSchemaG();
        INSTANCE = protoSchemaG;

        Utils.copyUnmodifiable(Utils.registryOf(Message3.class, new TagDescriptor(1, EntryHandler.handler)));

        Utils.copyUnmodifiable(Utils.registryOf(Message3.class, new TagDescriptor(2, EntryHandler.handler)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws, using ResourceCloser.classCastError on obj.
        throw ResourceCloser.classCastError(obj);
    }
}
