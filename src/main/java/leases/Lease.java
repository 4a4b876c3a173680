package leases;

/** One hold on a counted resource, released once. */
public final class Lease {
    public final shared.ReferenceCounter counter;
    private boolean released;

    public Lease(shared.ReferenceCounter counter) {
        this.counter = counter;
    }

    public synchronized void release() {
        if (!released) {
            released = true;
            counter.release();
        }
    }
}
