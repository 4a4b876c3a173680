/*
 * Keeps a set's elements in an ArrayList, with duplicates kept out by a linear search before each
 * add.
 */
package app.collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/** androidx ArraySet: a small set kept in an array. */
public final class ArrayBackedSet extends AbstractSet {
    private final ArrayList<Object> elements = new ArrayList<>();

    public ArrayBackedSet() {
    }

    @Override
    public boolean add(Object element) {
        // A duplicate is refused and reported as no change.
        if (elements.contains(element)) {
            return false;
        }
        return elements.add(element);
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }

    @Override
    public boolean remove(Object element) {
        return elements.remove(element);
    }

    @Override
    public Iterator iterator() {
        // This is the list's own iterator, so its remove works, and changing the set by other
        // means during iteration can throw ConcurrentModificationException.
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
