package app.util;

import com.apkhardener.SG;

import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Plugin;
import app.holders.ExceptionCollector;
import app.tasks.CollectAction;
import app.tasks.ContinuationImpl;
import app.tasks.SuspendFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SuspendingListRunner {
    public static final Object runAll(List list, SuspendFunction function, Continuation continuation) {
        try {
            int i = SG.OP;
            if (i == 0) {
                int i1 = i + 1;
            }
            ContinuationImpl frame;
            reuse: {
                if (continuation instanceof ContinuationImpl) {
                    frame = (ContinuationImpl) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new ContinuationImpl(continuation);
            }
            Object result = frame.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ExceptionCollector collector;
            Iterator iterator;
            // Resumes at the step recorded in frame.label.
            switch (frame.label) {
                case 0: {
                    ThrowableWrapper.throwIfWrapped(result);
                    ArrayList collected = new ArrayList<>();
                    CollectAction action = new CollectAction(list, collected, null);
                    frame.savedValue = collected;
                    frame.label = 1;
                    if (function.execute(action, frame) == suspended) {
                        return suspended;
                    }
                    collector = new ExceptionCollector();
                    iterator = collected.iterator();
                    break;
                }
                case 1: {
                    List collected = (List) frame.savedValue;
                    ThrowableWrapper.throwIfWrapped(result);
                    collector = new ExceptionCollector();
                    iterator = collected.iterator();
                    break;
                }
                case 2:
                    iterator = frame.savedIterator;
                    collector = (ExceptionCollector) frame.savedValue;
                    try {
                        ThrowableWrapper.throwIfWrapped(result);
                    } catch (Throwable e) {
                        Object first = collector.value;
                        if (first == null) {
                            collector.value = e;
                        } else {
                            Throwables.addSuppressed((Throwable) first, e);
                        }
                    }
                    break;
                default:
                    androidx.lifecycle.u_2.r(SG.d(""));
                    return null;
            }
            // Runs every item; failures are collected and the first one is thrown at the end.
            while (iterator.hasNext()) {
                Plugin item = (Plugin) iterator.next();
                try {
                    frame.savedValue = collector;
                    frame.savedIterator = iterator;
                    frame.label = 2;
                    if (item.run(frame) == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    Object first = collector.value;
                    if (first == null) {
                        collector.value = e;
                    } else {
                        Throwables.addSuppressed((Throwable) first, e);
                    }
                }
            }
            Throwable error = (Throwable) collector.value;
            if (error != null) {
                throw error;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
