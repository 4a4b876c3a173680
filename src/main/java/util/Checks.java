/*
 * Static guards that throw with the given message when the condition is false:
 * IllegalStateException for state and IllegalArgumentException for arguments.
 */
package util;

/** Argument and state checks (Preconditions). */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
