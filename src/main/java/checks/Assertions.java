package checks;

/** Outlined failed-requirement throw. */
public abstract class Assertions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
