/*
 * Returns a list backed by the arguments, or the shared empty list when there are none.
 */
package z5;

import java.util.Arrays;
import java.util.List;

/** Kotlin listOf(vararg elements). */
public abstract class k_2 {
    public static List c(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : r_2.T;
    }
}
