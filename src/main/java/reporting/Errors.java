package reporting;

/** Kotlin checkNotNull failure. */
public abstract class Errors {
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
