package nodes;

/** One thread waiting on a {@link NodeRef}, linked to the next waiter. */
public final class NodeLink {
    public volatile Thread thread;
    public volatile NodeLink next;

    public NodeLink() {
        thread = Thread.currentThread();
    }
}
