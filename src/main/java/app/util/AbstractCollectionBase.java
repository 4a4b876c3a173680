package app.util;

import java.util.AbstractCollection;
import java.util.Collection;

/** Shaded Guava ImmutableCollection (this copy): a read-only collection that copies itself into arrays. */
public abstract class AbstractCollectionBase extends AbstractCollection {

    /** Copies the elements into dst from index 0; returns how many were copied. */
    public abstract int copyIntoArray(Object[] dst);

    @Override
    public final Object[] toArray() {
        Object[] result = new Object[size()];
        copyIntoArray(result);
        return result;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
