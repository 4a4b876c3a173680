package app.camera5;

import java.util.concurrent.Executor;

/** Marks the thread while a callback runs, so calls made from inside it can be told apart. */
public final class ReentrancyGuard {
    public final ThreadLocal inCallback = new ThreadLocal();

    public boolean isInCallback() {
        return Boolean.TRUE.equals(inCallback.get());
    }

    /** Runs the callback on the executor with the thread marked. */
    public void execute(Executor executor, Runnable callback) {
        executor.execute(new app.bridge.DispatchTask(17, this, callback));
    }
}
