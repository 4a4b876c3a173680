/*
 * A suspending function written out as a continuation state machine. It runs function with a
 * CollectAction over list and a new empty list, then calls each item of that list in order. When
 * any call suspends, it saves its place in the frame and resumes through frame.label. A failing
 * item does not stop the loop: the first failure is kept in the collector, later ones go to
 * Throwables.addSuppressed, and the first is thrown after the last item.
 */
package app.util;

import com.apkhardener.SG;

import c6.d;
import d6.a_2;
import l6.l_2;
import m6.p_2;
import app.tasks.CollectAction;
import app.tasks.ContinuationImpl;
import o1.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SuspendingListRunner {
    /**
     * Returns COROUTINE_SUSPENDED whenever a call suspends; the caller resumes it later with the
     * same frame.
     */
    public static final Object runAll(List list, j_2 function, d continuation) {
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
                    // The sign bit marks a resume into an existing frame. Subtracting MIN_VALUE
                    // clears it; for example, 0x80000002 gives 2. Any other continuation gets a
                    // fresh frame wrapping it.
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new ContinuationImpl(continuation);
            }
            // Holds the value or failure delivered on resume.
            Object result = frame.result;
            Object suspended = a_2.COROUTINE_SUSPENDED;
            p_2 collector;
            Iterator iterator;
            // Resumes at the step recorded in frame.label.
            switch (frame.label) {
                case 0: {
                    ThrowableWrapper.throwIfWrapped(result);
                    ArrayList collected = new ArrayList<>();
                    CollectAction action = new CollectAction(list, collected, null);
                    // The list is saved and the label set before the call, so a resume at case 1
                    // finds it.
                    frame.savedValue = collected;
                    frame.label = 1;
                    if (function.execute(action, frame) == suspended) {
                        return suspended;
                    }
                    collector = new p_2();
                    iterator = collected.iterator();
                    break;
                }
                case 1: {
                    List collected = (List) frame.savedValue;
                    ThrowableWrapper.throwIfWrapped(result);
                    collector = new p_2();
                    iterator = collected.iterator();
                    break;
                }
                case 2:
                    // Resumes after an item suspended. That item's failure is recorded like a
                    // direct one, then the loop continues with the next item.
                    iterator = frame.savedIterator;
                    collector = (p_2) frame.savedValue;
                    try {
                        ThrowableWrapper.throwIfWrapped(result);
                    } catch (Throwable e) {
                        Object first = collector.T;
                        if (first == null) {
                            collector.T = e;
                        } else {
                            Throwables.addSuppressed((Throwable) first, e);
                        }
                    }
                    break;
                default:
                    // A label outside 0 to 2 gives no state to resume, so it returns null.
                    androidx.lifecycle.u_2.r(SG.d(""));
                    return null;
            }
            // Runs every item; failures are collected and the first one is thrown at the end.
            while (iterator.hasNext()) {
                l_2 item = (l_2) iterator.next();
                try {
                    // State is saved before every item, since any one may suspend.
                    frame.savedValue = collector;
                    frame.savedIterator = iterator;
                    frame.label = 2;
                    if (item.f(frame) == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    Object first = collector.T;
                    if (first == null) {
                        collector.T = e;
                    } else {
                        Throwables.addSuppressed((Throwable) first, e);
                    }
                }
            }
            Throwable error = (Throwable) collector.T;
            if (error != null) {
                throw error;
            }
            return y5.m_2.a;
        } catch (Throwable thrown) {
            // Rethrows everything unchanged, including the first collected failure, without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so it never fails and the throwable passes through as is. The method
        // never returns; its return type only lets the caller write throw.
        throw (T) thrown;
    }
}
