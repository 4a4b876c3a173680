package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners once it completes (ListenableFuture). */
public interface ObservableFuture extends Future {
    /** Runs the listener on the executor once this future is done (at once if it already is). */
    void whenDone(Runnable listener, Executor executor);
}
