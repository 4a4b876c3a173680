package sets;

import java.util.AbstractSet;

/** Kotlin AbstractMutableSet: a mutable set whose size is {@link #elementCount}. */
public abstract class BaseMutableSet extends AbstractSet implements markers.CollectionMarker {
    protected BaseMutableSet(int unused) {
    }

    /** The number of elements (Kotlin's abstract size). */
    public abstract int elementCount();

    @Override
    public final int size() {
        return elementCount();
    }
}
