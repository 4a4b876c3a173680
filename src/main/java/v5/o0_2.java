package v5;

// Outlined throw helpers.
public final class o0_2 {
    // A required value was null.
    public static void g(String message) {
        throw new NullPointerException(message);
    }

    // A when over a sealed type matched no branch (NoWhenBranchMatchedException).
    public static void k() {
        throw new IllegalStateException("no when branch matched");
    }
}
