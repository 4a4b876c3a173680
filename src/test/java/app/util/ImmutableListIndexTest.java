package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

/**
 * The index checks of the shaded immutable list: a bad index throws IndexOutOfBoundsException
 * whose message carries the index, size or bounds (the templates and the "index" word are hidden,
 * so the values are appended in brackets).
 */
public class ImmutableListIndexTest {
    final ImmutableList list = ImmutableList.of(new Object[] {"a", "b", "c"}, 3);

    static void assertOutOfBounds(String message, Runnable call) {
        try {
            call.run();
            fail("no IndexOutOfBoundsException");
        } catch (IndexOutOfBoundsException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void elementIndexMustBeBelowSize() {
        assertEquals("c", list.get(2));
        assertOutOfBounds(" [, 3, 3]", () -> list.get(3));
        assertOutOfBounds(" [, -1]", () -> list.get(-1));
    }

    @Test
    public void positionsMayReachSizeAndEndNotBeforeStart() {
        assertEquals(Arrays.asList("b", "c"), list.subList(1, 3));
        assertEquals(0, list.subList(3, 3).size());
        assertOutOfBounds(" [1, 2]", () -> list.subList(2, 1));
        assertOutOfBounds(" [, 4, 3]", () -> list.subList(0, 4));
        assertOutOfBounds(" [, -1]", () -> list.subList(-1, 2));
        assertOutOfBounds(" [, 4, 3]", () -> list.listIterator(4));
    }
}
