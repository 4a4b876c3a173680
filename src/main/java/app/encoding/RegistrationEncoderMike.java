/*
 * Exposes one ObjectEncoder instance whose class initialiser builds three property descriptors,
 * tagged 1 to 3, all with EventCategory.DEFAULT, and keeps none of them. encode throws, on every
 * call, the error ResourceCloser.classCastError produces for the value.
 */
package app.encoding;

import com.apkhardener.SG;
import app.camera3.Utils;
import app.errors.ResourceCloser;

public final class RegistrationEncoderMike implements com.google.firebase.encoders.ObjectEncoder {

    public static final RegistrationEncoderMike INSTANCE;

    static {
        // opaque guard, has no effect
        int guard = SG.OP;
        if (guard == 0) {
            int unused = guard + 1;
        }
        INSTANCE = new RegistrationEncoderMike();
        Utils.buildDescriptor(Utils.withProperty(Tagged.class, new TaggedEntry(1, EventCategory.DEFAULT)));
        Utils.buildDescriptor(Utils.withProperty(Tagged.class, new TaggedEntry(2, EventCategory.DEFAULT)));
        Utils.buildDescriptor(Utils.withProperty(Tagged.class, new TaggedEntry(3, EventCategory.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws immediately; the context is never read.
        throw ResourceCloser.classCastError(value);
    }
}
