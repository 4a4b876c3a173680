/*
 * Empty read-only list with one shared instance, T. Its size is 0, every get throws
 * IndexOutOfBoundsException naming the index, and it prints as [].
 */
package z5;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin EmptyList. */
public final class r_2 extends AbstractList implements RandomAccess, Serializable {
    public static final r_2 T = new r_2();

    private r_2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public String toString() {
        return "[]";
    }
}
