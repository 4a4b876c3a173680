package app.session;

/** Hands out the camera's session, one holder at a time (CameraGraph.acquireSession). */
public final class SessionProvider {
    public final Controller3A operations;
    private final Object lock = new Object();
    private Session current;

    public SessionProvider(Controller3A operations) {
        this.operations = operations;
    }

    /** The session; a new one once the previous holder has closed it. */
    public Object acquire(c6.d continuation) {
        synchronized (lock) {
            if (current == null || current.closed.get()) {
                current = new Session(operations, null);
            }
            return current;
        }
    }
}
