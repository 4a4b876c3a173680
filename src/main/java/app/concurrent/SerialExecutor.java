package app.concurrent;

import app.bridge.DispatchTask2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs its tasks one at a time, in order, on the delegate (each drain step is DispatchTask2 kind 4). */
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean running = new AtomicBoolean();

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        queue.add(task);
        delegate.execute(new DispatchTask2(4, this));
    }
}
