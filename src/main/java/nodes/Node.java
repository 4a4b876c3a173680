package nodes;

import java.util.concurrent.Executor;

/** One listener of a {@link NodeRef}: the task, where it runs, the next listener. */
public final class Node {
    public final Runnable task;
    public final Executor executor;
    public Node next;

    public Node(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
