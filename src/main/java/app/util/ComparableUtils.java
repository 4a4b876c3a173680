/*
 * Compares two possibly null Comparables. Null sorts before any non-null value, and the same
 * reference or two nulls compare as equal.
 */
package app.util;

public abstract class ComparableUtils {
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }
}
