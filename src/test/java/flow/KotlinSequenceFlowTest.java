/*
 * Checks that a once-only sequence, collected to a list, yields 1, 2 and 3 in order, and that
 * asking it for a second iterator then throws IllegalStateException.
 */
package flow;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A once-only sequence collected to its end with Iterables.toList. */
@RunWith(RobolectricTestRunner.class)
public class KotlinSequenceFlowTest {
    @Test
    public void collectsEveryValueOnceOnly() {
        OnceIterable once = new OnceIterable(new IteratorWrapper(Arrays.asList(1, 2, 3).iterator()));
        assertEquals(Arrays.asList(1, 2, 3), Iterables.toList(once));
        try {
            once.iterator();
            // This line is reached only when no IllegalStateException was thrown. AssertionError
            // is not caught by the catch below, so the test fails.
            throw new AssertionError("a constrained sequence iterated twice");
        } catch (IllegalStateException expected) {
        }
    }
}
