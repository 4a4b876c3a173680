/*
 * Holds the dispatchers that coroutines resume on. Default and IO hand blocks to one shared cached
 * pool of daemon threads, Main posts them to a Handler on the main looper, and Unconfined runs
 * them at once in the calling thread.
 */
package u6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** kotlinx Dispatchers: Default (a pool of daemon threads), IO (the same pool), Main, Unconfined. */
public final class Dispatchers {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        // Each new pool thread takes the next number, so the names run worker-1, worker-2 and so
        // on.
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker-" + COUNT.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    public static final s_2 Default = new s_2() {
        @Override
        public void dispatch(c6.h_2 context, Runnable block) {
            POOL.execute(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Default";
        }
    };

    /**
     * IO is the very same object as Default, so IO work shares its pool and threads.
     */
    public static final s_2 IO = Default;

    public static final s_2 Main = new s_2() {
        private Handler handler;

        @Override
        public void dispatch(c6.h_2 context, Runnable block) {
            // The Handler is made on the first dispatch; the lock keeps two threads from each
            // making one.
            synchronized (this) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
            handler.post(block);
        }

        @Override
        public boolean isDispatchNeeded(c6.h_2 context) {
            // On the main thread no dispatch is asked for; off it, blocks go through the Handler.
            return !app.util.MainThreads.isMainThread();
        }

        @Override
        public String toString() {
            return "Dispatchers.Main";
        }
    };

    public static final s_2 Unconfined = new s_2() {
        @Override
        public void dispatch(c6.h_2 context, Runnable block) {
            block.run();
        }

        @Override
        public boolean isDispatchNeeded(c6.h_2 context) {
            return false;
        }

        @Override
        public String toString() {
            return "Dispatchers.Unconfined";
        }
    };

    private Dispatchers() {
    }
}
