package app.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;

/** kotlinx CoroutineScope.cancel() and runBlocking { }. */
public abstract class ScopeCanceller {
    /** cancel(): cancels the scope's job; a scope without a job cannot be cancelled. */
    public static void cancel(u6.v_2 scope) {
        jobs.Job job = (jobs.Job) scope.f().y(jobs.JobKey.KEY);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        job.cancel(null);
    }

    /**
     * runBlocking(block): runs the suspend block (scope) -> value in this thread, running what it
     * resumes here until it is done; returns its value or throws its failure.
     */
    public static Object launch(l6.p_2 block) {
        LinkedBlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
        u6.s_2 loop = new u6.s_2() {
            @Override
            public void dispatch(c6.h_2 context, Runnable task) {
                events.add(task);
            }
        };
        boolean[] done = new boolean[1];
        u6.DeferredCoroutine coroutine = new u6.DeferredCoroutine(loop, true);
        coroutine.invokeOnCompletion(cause -> {
            done[0] = true;
            events.add(() -> {
            });
            return y5.m_2.a;
        });
        coroutine.g0(u6.x_2.DEFAULT, coroutine, block);
        boolean interrupted = false;
        while (!done[0]) {
            try {
                events.take().run();
            } catch (InterruptedException e) {
                interrupted = true;
                coroutine.cancel(new CancellationException("runBlocking was interrupted"));
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        Object outcome = coroutine.getState();
        app.util.ThrowableWrapper.throwIfWrapped(outcome);
        return outcome;
    }
}
