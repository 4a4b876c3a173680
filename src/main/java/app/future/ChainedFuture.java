/*
 * Chains two asynchronous steps. When run executes, it reads the inner future's outcome, applies
 * the Transformer to obtain a chained future, and relays that future's completion through a
 * TaskRunnable. The latch marks that run has finished, and both get methods wait on inner, then
 * the latch, then chained, before reading the delegate. A cancel racing with run reaches it
 * through a one-slot queue carrying the interrupt flag.
 */
package app.future;

import app.util.ExecutorProvider;
import completion.FailureSink;
import futures.ObservableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends DelegatingFuture implements Runnable {
    /**
     * Holds at most one value: the flag a successful cancel puts, which run takes when it finds
     * the delegate cancelled after creating the chained future.
     */
    public final LinkedBlockingQueue resultQueue = new LinkedBlockingQueue(1);
    /**
     * Counted down once, in run's finally block, after function and inner have been cleared, so
     * getters can wait for run to finish.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public Transformer function;
    public ObservableFuture inner;
    /**
     * Volatile because run writes it on one thread while cancel and get read it on others.
     */
    public volatile ObservableFuture chained;

    /**
     * Blocks until an element arrives and keeps waiting through interrupts, but restores the
     * thread's interrupt flag before returning or rethrowing.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object element = linkedBlockingQueue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return element;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long remaining = timeout;
        TimeUnit timeUnit = unit;
        if (!this.delegate.isDone()) {
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (timeUnit != nanos) {
                // Timing is kept in nanoseconds so each stage's elapsed time comes off one budget.
                // For example, 2 s becomes 2000000000 ns, and if the inner wait takes 500000000 ns
                // the latch gets 1500000000 ns.
                remaining = nanos.convert(remaining, timeUnit);
                timeUnit = nanos;
            }
            ObservableFuture innerFuture = this.inner;
            if (innerFuture != null) {
                long nanoTime = System.nanoTime();
                innerFuture.get(remaining, timeUnit);
                // Math.max keeps the budget from growing if the elapsed time comes out negative.
                remaining -= Math.max(0L, System.nanoTime() - nanoTime);
            }
            long nanoTime2 = System.nanoTime();
            // The latch not opening within the budget means run has not finished, which is
            // reported as a timeout.
            if (!this.doneLatch.await(remaining, timeUnit)) {
                throw new TimeoutException();
            }
            remaining -= Math.max(0L, System.nanoTime() - nanoTime2);
            ObservableFuture chainedFuture = this.chained;
            if (chainedFuture != null) {
                long nanoTime3 = System.nanoTime();
                chainedFuture.get(remaining, timeUnit);
                remaining -= Math.max(0L, System.nanoTime() - nanoTime3);
            }
        }
        // Waits on the delegate with whatever time is left.
        return this.delegate.get(remaining, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object innerResult;
            try {
                innerResult = futures.NodeRef.getResult(this.inner);
            } catch (CancellationException e) {
                // A cancelled inner future cancels this one without interrupting.
                cancel(false);
                return;
            } catch (ExecutionException e2) {
                // The cause, not the ExecutionException wrapper, goes to the listener; with no
                // listener set, nothing further happens here.
                Throwable cause = e2.getCause();
                FailureSink failureSink = this.listener;
                if (failureSink != null) {
                    failureSink.fail(cause);
                }
                return;
            }
            ObservableFuture chainedFuture = this.function.apply(innerResult);
            this.chained = chainedFuture;
            // If the delegate was cancelled meanwhile, the new chained future is cancelled with
            // the flag cancel queued, and the take blocks until that flag has been put.
            if (this.delegate.isCancelled()) {
                chainedFuture.cancel(((Boolean) takeUninterruptibly(this.resultQueue)).booleanValue());
                this.chained = null;
            } else {
                // Otherwise the chained future's completion is relayed by a TaskRunnable on the
                // executor from ExecutorProvider.
                chainedFuture.whenDone(new TaskRunnable(this, chainedFuture, 9, false), ExecutorProvider.get());
            }
        } catch (UndeclaredThrowableException e4) {
            // Failures thrown while applying the transformer reach the listener, unwrapped to the
            // cause for UndeclaredThrowableException.
            Throwable cause = e4.getCause();
            FailureSink failureSink = this.listener;
            if (failureSink != null) {
                failureSink.fail(cause);
            }
        } catch (Exception e5) {
            FailureSink failureSink = this.listener;
            if (failureSink != null) {
                failureSink.fail(e5);
            }
        } catch (Error e3) {
            FailureSink failureSink = this.listener;
            if (failureSink != null) {
                failureSink.fail(e3);
            }
        } finally {
            // Clearing function and inner releases them after the single run and stops later
            // cancels from touching inner. Counting down last lets waiting getters proceed only
            // after this cleanup.
            this.function = null;
            this.inner = null;
            this.doneLatch.countDown();
        }
    }

    public ChainedFuture(Transformer transformer, ObservableFuture future) {
        this.function = transformer;
        future.getClass();
        this.inner = future;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Nothing else happens when the delegate refuses cancellation, for example because it has
        // already completed.
        if (!this.delegate.cancel(mayInterruptIfRunning)) {
            return false;
        }
        LinkedBlockingQueue linkedBlockingQueue = this.resultQueue;
        Boolean interruptFlag = Boolean.valueOf(mayInterruptIfRunning);
        boolean interrupted = false;
        while (true) {
            try {
                // The queue holds one element and put blocks while it is full. Interrupts during
                // put are retried, and the thread's flag is restored afterwards.
                linkedBlockingQueue.put(interruptFlag);
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    break;
                }
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        // Still-running stages get the same flag. A null inner means run has finished; a null
        // chained means run has not created it yet or has already cancelled it.
        ObservableFuture innerFuture = this.inner;
        if (innerFuture != null) {
            innerFuture.cancel(mayInterruptIfRunning);
        }
        ObservableFuture chainedFuture = this.chained;
        if (chainedFuture == null) {
            return true;
        }
        chainedFuture.cancel(mayInterruptIfRunning);
        return true;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // A finished delegate is returned directly; otherwise the waits follow the same order as
        // the timed get, but without a limit.
        if (!this.delegate.isDone()) {
            ObservableFuture innerFuture = this.inner;
            if (innerFuture != null) {
                innerFuture.get();
            }
            this.doneLatch.await();
            ObservableFuture chainedFuture = this.chained;
            if (chainedFuture != null) {
                chainedFuture.get();
            }
        }
        return this.delegate.get();
    }
}
