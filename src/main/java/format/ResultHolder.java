package format;

import java.util.Arrays;

/** Turns a value into text for a metadata dump; arrays are shown element by element. */
public final class ResultHolder implements l6.l_2 {
    public final int arity;

    public ResultHolder(int arity) {
        this.arity = arity;
    }

    @Override
    public Object f(Object value) {
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value);
        }
        if (value instanceof float[]) {
            return Arrays.toString((float[]) value);
        }
        if (value instanceof long[]) {
            return Arrays.toString((long[]) value);
        }
        return String.valueOf(value);
    }
}
