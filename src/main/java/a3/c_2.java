package a3;

import java.util.ArrayDeque;

/**
 * A ring buffer of recent frames for zero-shutter-lag capture (ZslRingBuffer): U holds the frames
 * newest first, V is its lock, W the callback told of evicted frames (may be null).
 */
public final class c_2 {
    public final Object U = new ArrayDeque();
    public final Object V = new Object();
    public Object W;

    public c_2(int capacity) {
    }

    /** Takes out the oldest frame. */
    public Object i() {
        synchronized (V) {
            return ((ArrayDeque) U).pollLast();
        }
    }
}
