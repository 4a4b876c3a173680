/*
 * Read-only list over a prefix of a backing array; size, get and copyIntoArray all stop at length,
 * so slots past it are never seen.
 */
package app.util;

/** Shaded Guava RegularImmutableList (this copy): the first {@link #length} slots of an array. */
public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared zero-length list.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        // dst needs room for length elements from index 0; the return value is how many were
        // copied.
        System.arraycopy(array, 0, dst, 0, length);
        return length;
    }

    @Override
    public Object get(int index) {
        // Bounds are checked against length, not the array's capacity.
        IndexChecks.checkIndex(index, length);
        return array[index];
    }

    @Override
    public int size() {
        return length;
    }
}
