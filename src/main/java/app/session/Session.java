package app.session;

import java.util.concurrent.atomic.AtomicBoolean;

/** An exclusive session of a camera (CameraGraph.Session): its 3A operations until it is closed. */
public final class Session implements AutoCloseable {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final Controller3A operations;
    private final Runnable onClose;

    public Session(Controller3A operations, Runnable onClose) {
        this.operations = operations;
        this.onClose = onClose;
    }

    /** Unlocks 3A; the Result3A. */
    public Object currentState() {
        return operations.unlock();
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true) && onClose != null) {
            onClose.run();
        }
    }
}
