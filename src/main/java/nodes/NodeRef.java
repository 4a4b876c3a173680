package nodes;

/** A future completed from outside (AbstractResolvableFuture): its value, listeners and waiters. */
public abstract class NodeRef {
    public volatile Object value;
    public volatile Node listeners;
    public volatile NodeLink waiters;
}
