package z5;

import java.util.Collections;
import java.util.List;

/** Kotlin collection and array helpers. */
public abstract class h_2 {
    /** listOf(element): a read-only list of one element. */
    public static List a(Object element) {
        return Collections.singletonList(element);
    }

    /** IntArray.contains(element). */
    public static boolean b(int element, int[] array) {
        for (int value : array) {
            if (value == element) {
                return true;
            }
        }
        return false;
    }
}
