/*
 * Computes a larger array capacity: about one and a half times the old capacity plus one, or, if
 * that is still short of minCapacity, the smallest power of two at or above minCapacity.
 */
package app.util;

import com.apkhardener.SG;

public abstract class ArrayCapacity {
    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (SG.OP == 0) {
        }
        // A negative minimum is rejected with an AssertionError.
        if (minCapacity < 0) {
            throw new AssertionError(SG.d(""));
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // Example: old 4, min 20 gives 4+2+1=7, which is too small; highestOneBit(19) is 16,
            // and doubling it gives 32.
            newCapacity = Integer.highestOneBit(minCapacity - 1);
            newCapacity += newCapacity;
        }
        // If the sum overflows and turns negative, the result is clamped to Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
