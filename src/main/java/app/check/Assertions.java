package app.check;

/** Outlined throws of the null checks. */
public abstract class Assertions {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** A complete switch met a value it has no branch for (NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new IllegalStateException("Unreachable branch");
    }
}
