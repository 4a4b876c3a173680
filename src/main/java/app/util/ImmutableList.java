/*
 * Supplies shared read-only List behavior for index-backed lists: queries such as equals, indexOf
 * and hashCode are built on size() and get(i), mutators throw, and sub-ranges come back as
 * ImmutableSubList objects over this list. of() and subList() hand out the shared EMPTY instance
 * whenever the resulting size is zero.
 */
package app.util;

import com.apkhardener.SG;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractCollectionBase implements List, RandomAccess {

    /** Shared iterator returned for empty lists. */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * Returns a list over the first {@code size} elements of {@code contents}.
     *
     * @param contents the backing elements.
     * @param size the number of elements to include; 0 yields the shared empty list.
     */
    public static RegularImmutableList of(Object[] contents, int size) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // Size 0 returns the shared EMPTY and ignores contents, so no empty list is allocated.
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
    }

    /**
     * Every index-based mutator here throws UnsupportedOperationException, so contents stay fixed
     * after construction.
     */
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // Writes elements from dst index 0 and returns how many were written; dst needs at least
        // size() slots.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object that) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (that == this) {
            return true;
        }
        if (that instanceof List) {
            List lList = (List) that;
            int size = size();
            // Sizes are compared first, so lists of different length return false without any
            // element being read.
            if (size == lList.size()) {
                if (lList instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object mine = get(i);
                        Object theirs = lList.get(i);
                        // Two nulls count as equal through the reference test; otherwise
                        // mine.equals decides, so a null mine never calls equals.
                        if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    // Non-RandomAccess lists are walked with both iterators in step; the loop
                    // keeps going while pairs match and returns false at the first mismatch.
                    ImmutableListIterator ownIterator = listIterator(0);
                    Iterator it = lList.iterator();
                    Object mine;
                    Object theirs;
                    do {
                        if (!ownIterator.hasNext()) {
                            return !it.hasNext();
                        }
                        if (!it.hasNext()) {
                            return false;
                        }
                        mine = ownIterator.next();
                        theirs = it.next();
                    } while (mine == theirs || mine != null && mine.equals(theirs));
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public ImmutableList subList(int i, int j) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        IndexChecks.checkPositionIndexes(i, j, size());
        // A full-range slice returns this list, an empty one the shared EMPTY, and anything else
        // an ImmutableSubList of start i and length j - i; subList(1, 4) on six elements gives
        // start 1, length 3.
        int length = j - i;
        if (length != size()) {
            if (length == 0) {
                return RegularImmutableList.EMPTY;
            }
            return new ImmutableSubList(this, i, length);
        }
        return this;
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        IndexChecks.checkPositionIndex(index, size());
        // Empty lists share one EMPTY_ITERATOR; any other list gets a fresh iterator positioned at
        // index.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }

    @Override
    public final int hashCode() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List hash formula starting at 1: for elements hashing to 2 and 3, h goes 1,
            // then 31 + 2 = 33, then 1023 + 3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // A null query never matches and returns -1 without scanning, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // Delegates to listIterator(0), so iteration shares the empty-list shortcut and index
        // check.
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index wins.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

}
