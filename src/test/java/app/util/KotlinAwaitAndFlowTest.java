/*
 * Drives coroutine code from Java in scopes on Dispatchers.Unconfined. Each async block runs on
 * the test thread until it first suspends, and it resumes inside whatever call completes the thing
 * it waits on. Each test checks a job's state right after such a call: a completed job holds its
 * value, and a failed job is checked by casting its state to y5.g_2 and comparing T with the
 * exception. The tests cover a lambda awaiting a deferred, a flow collected through an
 * onCompletion step, channel closing, and waiting for the closed state of a state flow.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bridge2.PluginDispatcher;
import app.camera5.RecordSource;
import app.camera5.ResourceLoadCoroutine;
import app.plugin.TaggedHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KotlinAwaitAndFlowTest {
    /** A flow {} body: emits 1, 2, 3 (each emission may suspend), then fails if failure is set. */
    static final class Emit3 extends e6.g_2 implements l6.p_2 {
        /**
         * When set, the failure is thrown after the third value, so the collector and the
         * completion action both see the flow end with an error.
         */
        final RuntimeException failure;
        /**
         * The collector that e stores on each fresh frame and that l emits to.
         */
        x6.h_2 out;
        /**
         * sent is a field, not a local, so a resumed l carries on with the next value: if emitting
         * 2 suspends, sent is already 2 and the resumed loop emits 3.
         */
        int sent;

        Emit3(RuntimeException failure, c6.d completion) {
            super(2, completion);
            this.failure = failure;
        }

        @Override
        public Object e(Object collector, Object continuation) {
            // Each call to e builds a new frame for the given continuation, so the instance built
            // with a null completion is only a template whose own l is not run by e.
            Emit3 frame = new Emit3(failure, (c6.d) continuation);
            frame.out = (x6.h_2) collector;
            return frame.l(y5.m_2.a);
        }

        @Override
        public Object l(Object result) {
            rd.b(result);
            while (sent < 3) {
                // On a suspension the frame returns the marker at once, and resuming l later
                // re-enters the while loop where it stopped.
                if (out.emit(++sent, this) == d6.a_2.COROUTINE_SUSPENDED) {
                    return d6.a_2.COROUTINE_SUSPENDED;
                }
            }
            // The failure comes only after all three values were emitted, so collectors always see
            // 1, 2, 3 before the error.
            if (failure != null) {
                throw failure;
            }
            return y5.m_2.a;
        }
    }

    private static u6.DeferredCoroutine async(l6.p_2 block) {
        // The block starts in a scope on Dispatchers.Unconfined, so it runs on the test thread
        // until it first suspends.
        return u6.y_2.c(new u6.ContextScope(u6.Dispatchers.Unconfined), null, null, block, 3);
    }

    @Test
    public void suspendLambdaWaitsForTheDeferredAndEndsWithItsValueOrFailure() {
        u6.n_2 deferred = new u6.n_2();
        // The lambda awaits the deferred held by the RecordSource, so the job cannot finish before
        // the deferred does.
        ResourceLoadCoroutine lambda = new ResourceLoadCoroutine(new RecordSource(null, deferred), null, 1);
        u6.DeferredCoroutine job = async((scope, c) -> lambda.f(c));
        assertFalse(job.isCompleted());
        // Completing the deferred resumes the suspended lambda on this thread, so the job is
        // completed by the time R returns.
        deferred.R("x");
        assertTrue(job.isCompleted());
        assertEquals("x", job.getState());

        u6.n_2 failing = new u6.n_2();
        ResourceLoadCoroutine other = new ResourceLoadCoroutine(new RecordSource(null, failing), null, 1);
        u6.DeferredCoroutine failed = async((scope, c) -> other.f(c));
        IllegalStateException error = new IllegalStateException("no");
        failing.completeExceptionally(error);
        // The exceptional completion passes through unchanged: the job fails with the very same
        // exception object.
        assertSame(error, ((y5.g_2) failed.getState()).T);
    }

    /** Collects flow {} (TaggedHandler kind 24) through onCompletion (PluginDispatcher kind 27). */
    private static u6.DeferredCoroutine collect(RuntimeException failure, List<Object> seen, u6.n_2 gate) {
        l6.q_2 onCompletion = (collector, cause, c) -> {
            // A normal end records "done" and a failing end records the cause object, so the list
            // shows which way the flow ended.
            seen.add(cause == null ? "done" : cause);
            return y5.m_2.a;
        };
        x6.g_2 flow = new PluginDispatcher(new TaggedHandler(24, new Emit3(failure, null)), onCompletion, 27, false);
        return async((scope, c) -> flow.q((value, frame) -> {
            seen.add(value);
            // The collector waits on the gate only at value 2 and only when a gate is given; with
            // a null gate the whole flow runs at once.
            return (Integer) value == 2 && gate != null ? gate.r((c6.d) frame) : y5.m_2.a;
        }, (c6.d) c));
    }

    @Test
    public void flowIsCollectedToItsEndThenTheCompletionActionRuns() {
        List<Object> seen = new ArrayList<>();
        u6.n_2 gate = new u6.n_2();
        u6.DeferredCoroutine job = collect(null, seen, gate);
        // the collector waits on the second value
        assertEquals(Arrays.asList(1, 2), seen);
        assertFalse(job.isCompleted());
        // Completing the gate resumes the collector, which lets Emit3 send 3, finish, and run the
        // completion action before gate.R returns.
        gate.R(y5.m_2.a);
        assertEquals(Arrays.asList(1, 2, 3, "done"), seen);
        assertSame(y5.m_2.a, job.getState());
    }

    @Test
    public void failingFlowHandsItsFailureToTheCompletionActionAndTheCollector() {
        List<Object> seen = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("broken");
        u6.DeferredCoroutine job = collect(failure, seen, null);
        // With no gate the flow runs straight to its end: three values, then the failure handed to
        // onCompletion.
        assertEquals(Arrays.asList(1, 2, 3, failure), seen);
        // onCompletion does not swallow the failure: the job also fails with the same exception.
        assertSame(failure, ((y5.g_2) job.getState()).T);
    }

    /** Closing a channel fails the receiver waiting in receive() and, with the cause, a waiting sender; its close handlers run. */
    @Test
    public void closingAChannelFailsItsWaitingReceiverAndSender() {
        w6.h_2 empty = new w6.h_2(0, null);
        u6.DeferredCoroutine receiver = async((scope, c) -> empty.A((c6.d) c));
        // With a null cause, the waiting receiver fails with an IllegalStateException rather than
        // getting a null value.
        empty.close(null);
        assertTrue(((y5.g_2) receiver.getState()).T instanceof IllegalStateException);

        w6.h_2 full = new w6.h_2(0, null);
        // The sender stays suspended because nothing ever receives "x".
        u6.DeferredCoroutine sender = async((scope, c) -> full.j((c6.d) c, "x"));
        List<Object> closedWith = new ArrayList<>();
        full.invokeOnClose(cause -> {
            closedWith.add(cause);
            return y5.m_2.a;
        });
        IllegalStateException cause = new IllegalStateException("gone");
        // close returns true because the channel was still open; the waiting sender then fails
        // with this exact cause, and the close handler gets it once.
        assertTrue(full.close(cause));
        assertSame(cause, ((y5.g_2) sender.getState()).T);
        assertEquals(Arrays.asList(cause), closedWith);
    }

    /** SessionHolder.await: first { closed } (DispatchCollector kind 3) on the camera's state flow. */
    @Test
    public void awaitingTheClosedStateOfAStateFlowEndsWhenTheCameraCloses() {
        x6.q0_2 states = new x6.q0_2("open");
        List<Object> released = new ArrayList<>();
        app.storage.SessionHolder holder = new app.storage.SessionHolder(new app.storage.SessionConfig("0", states, null),
                java.util.Collections.emptySet(), new u6.ContextScope(u6.Dispatchers.Unconfined), released::add);
        u6.DeferredCoroutine closed = async((scope, c) -> holder.await((c6.d) c));
        // "opened" is a new value but not the closed state, so the await keeps waiting.
        states.setValue("opened");
        assertFalse(closed.isCompleted());
        // An ErrorEvent ends the wait: the await completes normally rather than cancelled, and the
        // holder passes itself once to the release callback.
        states.setValue(new app.storage.ErrorEvent(null));
        assertTrue(closed.isCompleted());
        assertFalse(closed.isCancelled());
        assertEquals(Arrays.asList(holder), released);
    }
}
