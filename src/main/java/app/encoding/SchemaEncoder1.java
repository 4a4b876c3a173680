/*
 * A singleton ObjectEncoder whose static setup creates four PRIMARY TaggedEntry objects numbered 1
 * through 4. Each goes first through Utils.singletonAdapter with Tagged and then through
 * Utils.copyUnmodifiable.
 */
package app.encoding;

import app.camera3.Utils;
import com.google.firebase.encoders.ObjectEncoder;
import app.errors.ResourceCloser;

import com.apkhardener.SG;

public final class SchemaEncoder1 implements ObjectEncoder {
    public static final SchemaEncoder1 instance;
    static {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        instance = new SchemaEncoder1();
        TaggedEntry encoder1 = new TaggedEntry(1, EventCategory.PRIMARY);
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, encoder1));
        TaggedEntry encoder2 = new TaggedEntry(2, EventCategory.PRIMARY);
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, encoder2));
        TaggedEntry encoder3 = new TaggedEntry(3, EventCategory.PRIMARY);
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, encoder3));
        TaggedEntry encoder4 = new TaggedEntry(4, EventCategory.PRIMARY);
        Utils.copyUnmodifiable(Utils.singletonAdapter(Tagged.class, encoder4));
    }

    /**
     * encode never returns normally; every call ends by throwing the exception
     * ResourceCloser.classCastError produces for the given value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw ResourceCloser.classCastError(value);
    }
 }
