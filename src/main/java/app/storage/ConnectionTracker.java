package app.storage;

/** Whether a camera's connection is up, being retried or given up, and the last error (camera status monitor). */
public final class ConnectionTracker {
    /** Counts the retries of a connection. */
    public static final class RetryPolicy {
        public int attempts;

        public void reset() {
            attempts = 0;
        }
    }

    public final Object lock = new Object();
    public final RetryPolicy retryPolicy = new RetryPolicy();
    public final Runnable onReconnect;
    public camera.Status status = camera.Status.ACTIVE;
    public camera.ErrorInfo lastError;
    private boolean closed;

    public ConnectionTracker(Runnable onReconnect) {
        this.onReconnect = onReconnect;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        synchronized (lock) {
            closed = true;
            status = camera.Status.CLOSED;
        }
    }

    /** Opens the camera again unless the connection has failed for good. */
    public void reconnect() {
        if (status != camera.Status.FAILED && !closed && onReconnect != null) {
            retryPolicy.attempts++;
            onReconnect.run();
        }
    }

    @Override
    public String toString() {
        return "ConnectionTracker(status=" + status + ", lastError=" + lastError + ")";
    }
}
