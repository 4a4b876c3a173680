/*
 * Answers membership and size from the map, but iterates and fills arrays from the key list, so
 * the two must hold the same keys for the results to agree.
 */
package app.encoding;

import java.util.Iterator;

/** The key set of a SingleElementMap, backed by the list of its keys. */
public final class SingleElementSet extends ImmutableSet {
    public final transient SingleElementMap map;
    public final transient ImmutableList keys;

    public SingleElementSet(SingleElementMap map, ImmutableList keys) {
        this.map = map;
        this.keys = keys;
        this.asList = keys;
    }

    @Override
    public final int fillArray(Object[] target) {
        return this.keys.fillArray(target);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose map value is null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
