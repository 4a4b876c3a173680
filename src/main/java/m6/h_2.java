/*
 * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
 */
package m6;

/** Kotlin Intrinsics. */
public abstract class h_2 {
    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
