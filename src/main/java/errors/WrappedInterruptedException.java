package errors;

/** A wait was interrupted; the interruption is carried unchecked. */
public final class WrappedInterruptedException extends RuntimeException {
    public WrappedInterruptedException(InterruptedException cause) {
        super(cause);
    }
}
