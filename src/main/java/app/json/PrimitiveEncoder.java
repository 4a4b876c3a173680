/*
 * One class serves as both the String and the Boolean value encoder, with the type set at
 * construction choosing the branch: 0 writes a string and any other value writes a boolean. The
 * two shared instances are the defaults that EncoderRegistry installs for String and Boolean.
 */
package app.json;

import com.apkhardener.SG;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {

    public static final PrimitiveEncoder STRING_ENCODER;
    public static final PrimitiveEncoder BOOLEAN_ENCODER;

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        STRING_ENCODER = new PrimitiveEncoder(0);
        BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    }

    public final int type;

    public PrimitiveEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        // Any type other than 0 takes the boolean branch, so a value that is not a Boolean there
        // fails its cast with ClassCastException.
        switch (this.type) {
            case 0:
                String str = (String) value;
                ValueEncoderContext vw0 = (ValueEncoderContext) writer;
                DateEncoder dateEncoder = EncoderRegistry.DATE_ENCODER;
                vw0.add(str);
                break;
            default:
                Boolean bool = (Boolean) value;
                ValueEncoderContext vw1 = (ValueEncoderContext) writer;
                DateEncoder dateEncoder2 = EncoderRegistry.DATE_ENCODER;
                // booleanValue() would throw NullPointerException on a null Boolean, but
                // JsonValueWriter.appendValue writes null before any encoder is consulted.
                vw1.add(bool.booleanValue());
                break;
        }
    }
}
