/*
 * A singleton ObjectEncoder whose static setup builds four PRIMARY TaggedEntry objects numbered 1
 * through 4. Each goes through Utils.singletonAdapter for Tagged and then Utils.copyUnmodifiable.
 */
package app.encoding;

import app.camera3.Utils;
import com.google.firebase.encoders.ObjectEncoder;
import app.errors.ResourceCloser;

import com.apkhardener.SG;

public final class SchemaEncoder7 implements ObjectEncoder {
    public static final SchemaEncoder7 instance;
    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        instance = new SchemaEncoder7();
        TaggedEntry entry = new TaggedEntry(1, EventCategory.PRIMARY);
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, entry));
        entry = new TaggedEntry(2, EventCategory.PRIMARY);
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, entry));
        entry = new TaggedEntry(3, EventCategory.PRIMARY);
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, entry));
        entry = new TaggedEntry(4, EventCategory.PRIMARY);
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, entry));
    }

    /**
     * encode never writes and never returns normally; it throws the exception
     * ResourceCloser.classCastError produces from the value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
}
