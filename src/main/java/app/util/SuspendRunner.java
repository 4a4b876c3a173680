package app.util;

import app.channels.AwaitCloseContinuation;
import app.channels.ChannelScope;
import app.channels.ResumeOnClose;
import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.context.CoroutineContext;
import app.coroutines.core.CancellableContinuation;
import app.coroutines.core.JobElement;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Provider;

import com.apkhardener.SG;

public abstract class SuspendRunner {
    public static final Object runSuspending(ChannelScope scope, Provider provider, Continuation continuation) {
        if (SG.OP == 0) {
        }
        AwaitCloseContinuation state;
        if (continuation instanceof AwaitCloseContinuation
                && (((AwaitCloseContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AwaitCloseContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new AwaitCloseContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        completed:
        {
            Throwable failure;
            if (label != 0) {
                if (label != 1) {
                    androidx.lifecycle.u_2.r(SG.d(""));
                    return null;
                }
                provider = state.onClose;
                try {
                    ThrowableWrapper.throwIfWrapped(result);
                    break completed;
                } catch (Throwable e) {
                    failure = e;
                }
            } else {
                ThrowableWrapper.throwIfWrapped(result);
                CoroutineContext context = state.context;
                // Only valid when called from the scope's own coroutine
                if (context.get(JobElement.KEY) != scope) {
                    androidx.lifecycle.u_2.r(SG.d(""));
                    return null;
                }
                try {
                    state.onClose = provider;
                    state.label = 1;
                    CancellableContinuation cancellable = new CancellableContinuation(1, CoroutineUtilsKt.intercepted(state));
                    cancellable.initCancellability();
                    scope.invokeOnClose(new ResumeOnClose(cancellable));
                    if (cancellable.getResult() == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break completed;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            provider.invoke();
            throw rethrow(failure);
        }
        provider.invoke();
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
