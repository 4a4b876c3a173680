package app.encoding;

/** ElapsedTimer's statistics log; the build stripped the message and its arguments. */
public abstract class LogDelegate {
    public static void report() {
    }
}
