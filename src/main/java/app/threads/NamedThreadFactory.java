/*
 * Wraps each runnable so it first sets its thread's priority and then runs, and leaves thread
 * creation and naming to the given factory.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

/** Makes named threads that run at the given Android priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int priority;
    public final ThreadFactory names;

    public NamedThreadFactory(int priority, ThreadFactory names) {
        this.priority = priority;
        this.names = names;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return names.newThread(() -> {
            // One-argument setThreadPriority applies to the calling thread, so it must run inside
            // the new thread, not here.
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        });
    }
}
