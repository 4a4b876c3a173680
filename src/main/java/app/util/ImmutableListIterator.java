/*
 * A read-only, two-way iterator over an ImmutableList. It keeps a cursor that sits between
 * elements, and the list size is fixed when it is built. Any attempt to change the list throws.
 */
package app.util;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Shaded Guava list iterator over an {@link ImmutableList} (this copy); it cannot change the list. */
public final class ImmutableListIterator extends UnsupportedRemovalIterator implements ListIterator {
    public final ImmutableList list;
    public final int size;
    public int cursor;

    /**
     * The index must lie in 0..size. With index equal to size, iteration starts at the end:
     * hasNext is false and previous returns the last element.
     */
    public ImmutableListIterator(ImmutableList list, int index) {
        super(1);
        int size = list.size();
        IndexChecks.checkPositionIndex(index, size);
        this.list = list;
        this.size = size;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The post-increment makes nextIndex, after next, point one past the element just
        // returned.
        return list.get(cursor++);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The pre-decrement steps back first, so from cursor 3 previous returns element 2 and
        // leaves the cursor at 2.
        return list.get(--cursor);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    /**
     * Both set and add throw, so the list is never changed through this iterator.
     */
    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
