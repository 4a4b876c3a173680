package jobs;

import java.util.concurrent.CancellationException;

/** kotlinx Job: a cancellable piece of work with a completion; an element of a coroutine context. */
public interface Job extends c6.h_2.a {
    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    /** Cancels the job; null stands for a default cancellation. */
    void cancel(CancellationException cause);

    /** Calls handler.f(cause) once the job completes (cause null on success); at once if it has. */
    Handle invokeOnCompletion(l6.l_2 handler);

    /** The cancellation the job ends or ended with. */
    CancellationException getCancellationException();

    @Override
    default c6.h_2.b getKey() {
        return JobKey.KEY;
    }

    /** A registration that can be removed. */
    interface Handle {
        void dispose();
    }
}
