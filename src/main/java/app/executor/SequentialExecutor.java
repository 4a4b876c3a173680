/*
 * Runs tasks in order on the delegate. execute queues a task and submits one drain only when none
 * is running. drain runs tasks until the queue is empty, then clears running under the same lock,
 * so a task added afterwards starts a new drain.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on the given executor (SequentialExecutor). */
public final class SequentialExecutor implements Executor {
    public final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        // A null task throws NullPointerException here, before it is queued.
        task.getClass();
        synchronized (queue) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                // A new drain is submitted before rethrowing, so tasks behind the failed one still
                // run; running stays true.
                delegate.execute(this::drain);
                throw e;
            }
        }
    }
}
