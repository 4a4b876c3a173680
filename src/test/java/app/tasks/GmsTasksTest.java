/*
 * Checks TaskCompletionSource and its task. Listeners added before completion are told when the
 * result or failure is set, and listeners added after completion are told at once. After the first
 * outcome, later trySetResult and trySetException calls return false and leave that outcome in
 * place.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tasks finish once and tell each listener what it asked for. */
@RunWith(RobolectricTestRunner.class)
public class GmsTasksTest {

    private static List<String> listen(Task task) {
        List<String> heard = new ArrayList<>();
        // The listeners are registered as complete, success, failure, and the recorded lists show
        // the complete listener heard before the success or failure one.
        task.addOnCompleteListener(t -> heard.add("complete"));
        task.addOnSuccessListener(result -> heard.add("success " + result));
        task.addOnFailureListener(e -> heard.add("failure " + e.getMessage()));
        return heard;
    }

    @Test
    public void listenersHearTheOutcomeTheyAskedFor() {
        TaskCompletionSource succeeding = new TaskCompletionSource();
        List<String> beforeSuccess = listen(succeeding.task);
        succeeding.setResult("r");
        assertEquals(List.of("complete", "success r"), beforeSuccess);
        // A fresh set of listeners added after setResult hears the same outcome in the same order.
        assertEquals(List.of("complete", "success r"), listen(succeeding.task));
        assertTrue(succeeding.task.isComplete());
        assertEquals("r", succeeding.task.getResult());

        TaskCompletionSource failing = new TaskCompletionSource();
        List<String> beforeFailure = listen(failing.task);
        Exception failure = new Exception("f");
        assertTrue(failing.trySetException(failure));
        // Once the first exception is set, both late calls return false, so getException still
        // returns the first failure object.
        assertFalse(failing.trySetResult("late"));
        assertFalse(failing.trySetException(new Exception("late")));
        assertEquals(List.of("complete", "failure f"), beforeFailure);
        assertFalse(failing.task.isComplete());
        assertSame(failure, failing.task.getException());
    }
}
