/*
 * Compares values that may be null: two nulls match, and a null never matches a non-null.
 */
package p3;

/** Null-safe equality. */
public abstract class t_2 {
    public static boolean i(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
