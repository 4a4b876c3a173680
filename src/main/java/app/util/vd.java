package app.util;

import java.util.Collections;
import java.util.List;

/** Pigeon's wrapResult: the one-element success reply. */
public abstract class vd {
    public static List b(Object result) {
        return Collections.singletonList(result);
    }
}
