package shared;

/** Counts the leases of a resource; when the last one goes, the release action runs on the scope. */
public final class ReferenceCounter {
    public final Object lock = new Object();
    public final u6.v_2 scope;
    public final Runnable onRelease;
    public int count;
    public boolean closed;
    public Object cleanupJob;

    public ReferenceCounter(u6.v_2 scope, Runnable onRelease) {
        this.scope = scope;
        this.onRelease = onRelease;
    }

    /** Drops one lease; the last one closes the counter and runs the release action. */
    public void release() {
        boolean last;
        synchronized (lock) {
            if (closed) {
                return;
            }
            count = Math.max(0, count - 1);
            last = count == 0;
            if (last) {
                closed = true;
            }
        }
        if (last) {
            onRelease.run();
        }
    }
}
