/*
 * Fixed-size list over an int array, with no copy made. get boxes the element at the index and
 * fails for an index outside the array. contains and indexOf give false or -1 for anything that is
 * not an Integer.
 */
package z5;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin IntArray.asList(): a read-only list view of an int array. */
public final class i_2 extends AbstractList implements RandomAccess {
    public final int[] T;

    public i_2(int[] array) {
        T = array;
    }

    @Override
    public int size() {
        return T.length;
    }

    @Override
    public Object get(int index) {
        return T[index];
    }

    @Override
    public boolean contains(Object element) {
        return element instanceof Integer && h_2.b((Integer) element, T);
    }

    @Override
    public int indexOf(Object element) {
        if (element instanceof Integer) {
            // Scans from the start, so the first of duplicates wins: for [4, 7, 4], indexOf(4) is
            // 0.
            for (int i = 0; i < T.length; i++) {
                if (T[i] == (Integer) element) {
                    return i;
                }
            }
        }
        return -1;
    }
}
