/*
 * Collects encoders keyed by class in two maps: encoders for ObjectEncoders and classEncoders for
 * ValueEncoders. String, Boolean and Date value encoders are installed by the constructor. Each
 * registration through these methods puts the class in one map and removes it from the other, so a
 * class sits in at most one of them and the latest registration wins.
 */
package app.json;

import com.google.firebase.encoders.config.EncoderConfig;

import com.apkhardener.SG;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {

    public static final DateEncoder DATE_ENCODER;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        DATE_ENCODER = new DateEncoder();
    }

    public final HashMap encoders = new HashMap();
    /**
     * Despite its name, this map holds ValueEncoders, while encoders holds ObjectEncoders.
     */
    public final HashMap classEncoders = new HashMap();
    /**
     * UnsupportedEncoder.INSTANCE throws EncodingException for any object it is given.
     */
    public final UnsupportedEncoder fallbackEncoder = UnsupportedEncoder.INSTANCE;
    public boolean ignoreNulls = false;

    public EncoderRegistry() {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        this.classEncoders.put(String.class, PrimitiveEncoder.STRING_ENCODER);
        // The removal mirrors registerEncoder, so String cannot also be left in the object encoder
        // map.
        this.encoders.remove(String.class);
        this.classEncoders.put(Boolean.class, PrimitiveEncoder.BOOLEAN_ENCODER);
        this.encoders.remove(Boolean.class);
        this.classEncoders.put(Date.class, DATE_ENCODER);
        this.encoders.remove(Date.class);
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Registering a class that already has a ValueEncoder replaces it: the class moves from
        // classEncoders into encoders.
        this.encoders.put(type, encoder);
        this.classEncoders.remove(type);
        // Returning this lets registrations be chained, e.g. registerEncoder(A.class,
        // e1).registerEncoder(B.class, e2).
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        this.classEncoders.put(type, encoder);
        this.encoders.remove(type);
        return this;
    }
}
