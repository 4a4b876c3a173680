package app.check;

/** Outlined throws of the null checks. */
public abstract class Assertions {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
