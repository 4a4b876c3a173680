/*
 * Exposes the JDK default thread factory and helpers that name its threads and build scheduled
 * pools.
 */
package app.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Thread factories and pools of the camera pipe. */
public final class ThreadNames {
    public static final ThreadFactory base = Executors.defaultThreadFactory();

    private ThreadNames() {
    }

    public static ThreadNameFactory withName(ThreadFactory base, String prefix) {
        return new ThreadNameFactory(base, prefix);
    }

    public static ScheduledExecutorService newPool(ThreadFactory factory, int threads) {
        // threads is the pool's core size; each thread comes from factory.
        return Executors.newScheduledThreadPool(threads, factory);
    }
}
