/*
 * Throws a message-less IllegalStateException on every call to fail.
 */
package v5;

/** Outlined failed-state throw. */
public abstract class Assertions {
    public static void fail() {
        throw new IllegalStateException();
    }
}
