package app.util;

import java.util.NoSuchElementException;

/** Array helpers. */
public abstract class ListSearch {
    /** The first element; throws when the array is empty. */
    public static Object first(Object[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    /** The elements as a set, in their order (Kotlin toSet). */
    public static java.util.Set toSet(Object[] array) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(array));
    }
}
