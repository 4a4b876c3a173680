/*
 * Tests SuspendingListRunner.runAll against three migrations whose clean-ups log their names, may
 * throw, and may suspend on a gate. The store lambda applies each transform to a one-element int
 * array, so each migrate step adds one. The Outcome continuation captures what the runner resumes
 * with after a suspended run ends, which lets the test read the final error once the gate is
 * completed.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KotlinSuspendingListRunnerTest {
    /** Records what a coroutine ends with. */
    static final class Outcome implements c6.d {
        /**
         * Null until resumeWith is called; after a suspended run it holds the runner's final
         * result object.
         */
        Object value;

        @Override
        public c6.h_2 getContext() {
            // Unconfined resumes in the caller's thread, which lets the log checks right after
            // gate.R see the clean-ups that ran on resumption.
            return u6.Dispatchers.Unconfined;
        }

        @Override
        public void resumeWith(Object result) {
            value = result;
        }
    }

    /** A migration that adds its step to the data; its clean-up logs its name, may fail or wait. */
    static o1.DataMigration migration(String name, List<String> log, RuntimeException failure, u6.n_2 gate) {
        return new o1.DataMigration() {
            public Object shouldMigrate(Object data, c6.d c) { return Boolean.TRUE; }
            public Object migrate(Object data, c6.d c) { return (Integer) data + 1; }
            public Object cleanUp(c6.d c) {
                if (gate != null) {
                    // When the gate suspends, the name is logged by the override of l instead of
                    // below, so "b" appears in the log only after the gate is completed.
                    Object r = gate.r(new e6.c_2(c) {
                        public Object l(Object result) { log.add(name); return result; }
                    });
                    // Returning the suspended marker hands the suspension up to the runner instead
                    // of logging and going on now.
                    if (r == d6.a_2.COROUTINE_SUSPENDED) return r;
                }
                log.add(name);
                if (failure != null) throw failure;
                return y5.m_2.a;
            }
        };
    }

    @Test
    public void cleanUpsAllRunFirstFailureWinsLaterOnesSuppressed() {
        List<String> log = new ArrayList<>();
        int[] data = {0};
        // Each transform's result is written back to data[0], so the next migration starts from
        // the updated value.
        o1.j_2 api = (transform, c) -> {
            Object r = transform.e(data[0], c);
            data[0] = (Integer) r;
            return r;
        };
        RuntimeException first = new RuntimeException("first");
        RuntimeException third = new RuntimeException("third");
        u6.n_2 gate = new u6.n_2();
        List<o1.DataMigration> migrations = Arrays.asList(migration("a", log, first, null),
                migration("b", log, null, gate), migration("c", log, third, null));
        Outcome outcome = new Outcome();

        Object r = SuspendingListRunner.runAll(migrations, api, outcome);

        // the second clean-up waits on the deferred: the runner suspends after the first one
        assertSame(d6.a_2.COROUTINE_SUSPENDED, r);
        // All three migrate steps already ran: 0 + 1 + 1 + 1 = 3.
        assertEquals(3, data[0]);
        assertEquals(Arrays.asList("a"), log);
        // Completing the gate lets b's clean-up log and then c's run, even though a's clean-up
        // already threw.
        gate.R(y5.m_2.a);
        assertEquals(Arrays.asList("a", "b", "c"), log);
        Throwable error = ((y5.g_2) outcome.value).T;
        // The first failure, from a, is the one reported; c's later failure is attached to it as
        // suppressed.
        assertSame(first, error);
        assertArrayEquals(new Throwable[] {third}, error.getSuppressed());
    }

    @Test
    public void noFailureEndsWithUnit() {
        List<String> log = new ArrayList<>();
        o1.j_2 api = (transform, c) -> transform.e(0, c);
        Object r = SuspendingListRunner.runAll(Arrays.asList(migration("a", log, null, null)), api, new Outcome());
        // With no clean-up failing or suspending, runAll returns the y5.m_2.a value directly
        // instead of through the continuation.
        assertSame(y5.m_2.a, r);
        assertTrue(log.contains("a"));
    }
}
