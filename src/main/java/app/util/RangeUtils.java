/*
 * Keeps an int inside [min, max] and rejects an empty range.
 */
package app.util;

/** Clamps ints to a range (coerceIn). */
public abstract class RangeUtils {
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        // clamp(15, 0, 10) is 10; clamp(-3, 0, 10) is 0.
        return value < min ? min : Math.min(value, max);
    }
}
