/*
 * Runs blocking IO tasks on one shared fixed pool of two daemon threads; execute hands each task
 * straight to the pool.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared executor for blocking IO work (CameraXExecutors.ioExecutor). */
public final class IoExecutor implements Executor {
    public static final IoExecutor INSTANCE = new IoExecutor();

    private final ExecutorService pool = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "CameraX-camerax_io");
        // Daemon threads do not keep the process alive at exit.
        thread.setDaemon(true);
        return thread;
    });

    private IoExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
