package support;

/** Marks branches a complete switch never reaches (NoWhenBranchMatchedException). */
public final class Assertions {
    private Assertions() {
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable branch");
    }
}
