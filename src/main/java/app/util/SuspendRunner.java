/*
 * Suspends the calling coroutine until the given scope is closed. It then runs provider.get(),
 * both on normal completion and on failure. The method is a two-state resumable routine keyed on
 * the continuation's label: state 0 registers the close callback and may return
 * COROUTINE_SUSPENDED, and state 1 is the re-entry after resumption. The AwaitCloseContinuation
 * carries the label, the provider and the resumption result between the two calls.
 */
package app.util;

import app.channels.AwaitCloseContinuation;
import app.channels.ResumeOnClose;
import c6.d;
import c6.h_2;
import app.coroutines.core.CancellableContinuation;
import d6.a_2;
import functions.Provider;
import jobs.JobKey;

import com.apkhardener.SG;

public abstract class SuspendRunner {
    public static final Object runSuspending(w6.u_2 scope, Provider provider, d continuation) {
        if (SG.OP == 0) {
        }
        AwaitCloseContinuation state;
        // A continuation of this type with the sign bit set in label is reused after clearing that
        // bit. For example, label MIN_VALUE+1 becomes 1. Any other continuation is wrapped in a
        // fresh AwaitCloseContinuation.
        if (continuation instanceof AwaitCloseContinuation
                && (((AwaitCloseContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AwaitCloseContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new AwaitCloseContinuation(continuation);
        }
        Object result = state.result;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        int label = state.label;
        completed:
        {
            Throwable failure;
            if (label != 0) {
                // Any label other than 0 or 1 hands a fixed message to androidx.lifecycle.u_2.r
                // and returns null.
                if (label != 1) {
                    androidx.lifecycle.u_2.r(SG.d(""));
                    return null;
                }
                // On resumption the provider comes from the saved state, not from the argument,
                // which may be stale.
                provider = state.onClose;
                try {
                    ThrowableWrapper.throwIfWrapped(result);
                    break completed;
                } catch (Throwable e) {
                    failure = e;
                }
            } else {
                ThrowableWrapper.throwIfWrapped(result);
                h_2 context = state.context;
                // Only valid when called from the scope's own coroutine
                if (context.y(JobKey.KEY) != scope) {
                    // On a mismatch (a reference comparison), nothing is registered and null is
                    // returned without suspending.
                    androidx.lifecycle.u_2.r(SG.d(""));
                    return null;
                }
                try {
                    // The provider and label 1 must be saved before registering, so that a resume,
                    // which may come at once, re-enters in the correct state.
                    state.onClose = provider;
                    state.label = 1;
                    CancellableContinuation cancellable = new CancellableContinuation(1, CoroutineUtilsKt.intercepted(state));
                    cancellable.initCancellability();
                    scope.invokeOnClose(new ResumeOnClose(cancellable));
                    // If the scope is not yet closed, the call suspends here. If it is already
                    // closed, execution falls through to completion.
                    if (cancellable.getResult() == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break completed;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // The cleanup runs before the failure is rethrown, so provider.get() is reached on
            // both paths.
            provider.get();
            throw rethrow(failure);
        }
        provider.get();
        return y5.m_2.a;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
