/*
 * Starts a producer coroutine whose body calls SuspendRunner.runSuspending with a block that sets
 * closed[0]. It then checks that the block runs and the producer completes in both ways the wait
 * can end. Closing the channel ends it normally, while cancelling the parent scope's job leaves
 * the producer cancelled.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** awaitClose (SuspendRunner) in a producer coroutine: suspends until the channel closes or the job is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class KotlinSuspendRunnerTest {
    /**
     * A one-element array lets the close block set a flag, since a lambda cannot reassign a
     * captured local.
     */
    private final boolean[] closed = {false};

    private w6.u_2 startProducer(u6.v_2 scope) {
        w6.u_2 producer = new w6.u_2(u6.y_2.q(scope, c6.i_2.T), new w6.h_2(0, null));
        producer.g0(u6.x_2.DEFAULT, producer, (receiver, cont) -> SuspendRunner.runSuspending(producer, () -> {
            closed[0] = true;
            return y5.m_2.a;
        }, (c6.d) cont));
        return producer;
    }

    @Test
    public void waitsUntilClosedThenRunsOnClose() {
        // Under Unconfined the producer has already reached its wait when startProducer returns,
        // so the flag is still false and the producer is active.
        w6.u_2 producer = startProducer(new u6.ContextScope(u6.Dispatchers.Unconfined));
        assertFalse(closed[0]);
        assertTrue(producer.isActive());
        producer.close(null);
        assertTrue(closed[0]);
        assertTrue(producer.isCompleted());
        assertFalse(producer.isCancelled());
    }

    @Test
    public void cancellingTheScopeCancelsTheWaitAndRunsOnClose() {
        u6.ContextScope scope = new u6.ContextScope(u6.Dispatchers.Unconfined);
        w6.u_2 producer = startProducer(scope);
        ((jobs.Job) scope.f().y(jobs.JobKey.KEY)).cancel(null);
        // Cancelling the parent scope's job reaches the producer, whose wait ends with the close
        // block still run.
        assertTrue(closed[0]);
        assertTrue(producer.isCompleted());
        assertTrue(producer.isCancelled());
    }
}
