package app.util;

import java.util.Collections;
import java.util.List;

/** The one-element argument list of a pigeon call. */
public abstract class ValueWrapper {
    public static List wrap(Object value) {
        return Collections.singletonList(value);
    }
}
