package app.callbacks;

import java.util.ArrayList;
import java.util.List;

/** The steps to run when the camera graph shuts down, by kind; scopes go before threads. */
public final class CallbackRegistry {
    public final Object dispatcher;
    private final List<Object[]> steps = new ArrayList<>();

    public CallbackRegistry(Object dispatcher) {
        this.dispatcher = dispatcher;
    }

    public synchronized void register(ThreadMode mode, Runnable step) {
        steps.add(new Object[] {mode, step});
    }

    /** Runs the scope steps, then the thread steps, once. */
    public void shutdown() {
        List<Object[]> current;
        synchronized (this) {
            current = new ArrayList<>(steps);
            steps.clear();
        }
        for (ThreadMode mode : new ThreadMode[] {ThreadMode.SCOPE, ThreadMode.THREAD}) {
            for (Object[] step : current) {
                if (step[0] == mode) {
                    ((Runnable) step[1]).run();
                }
            }
        }
    }
}
