package z5;

import java.util.NoSuchElementException;

/** Kotlin ArrayDeque: a resizable double-ended queue. */
public final class g_2 extends java.util.ArrayDeque {
    /** first(): the head; fails when empty. */
    public Object first() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return getFirst();
    }
}
