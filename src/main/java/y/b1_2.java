package y;

/** CameraX could not start (InitializationException). */
public final class b1_2 extends Exception {
    public b1_2(Throwable cause) {
        super(cause);
    }

    public b1_2(String message) {
        super(message);
    }
}
