/*
 * Wraps one element in a fixed one-element list that cannot be changed.
 */
package util;

import java.util.Collections;
import java.util.List;

/** Kotlin listOf(element). */
public abstract class Singletons {
    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
