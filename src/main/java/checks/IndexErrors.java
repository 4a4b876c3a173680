package checks;

/** Outlined index failure: throws IndexOutOfBoundsException with the message. */
public abstract class IndexErrors {
    public static void report(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
