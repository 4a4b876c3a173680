/*
 * Exposes a CompactHashMap's values as a live collection. Size, emptiness and clear pass through
 * to the map, and iteration uses MapIterator mode 2. Removing a value deletes one entry holding
 * it. Additions are refused because a value alone has no key to store it under.
 */
package app.collect;

import com.apkhardener.SG;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import markers.CollectionMarker;

public final class ValuesView extends AbstractCollection implements Collection, CollectionMarker {
    public final CompactHashMap backingMap;

    public ValuesView(CompactHashMap map) {
        this.backingMap = map;
    }


    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Checks the argument for null first, so a null collection gives NullPointerException
        // instead of UnsupportedOperationException.
        collection.getClass();
        throw new UnsupportedOperationException();
    }


    @Override
    public final void clear() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        // Membership is tested by value, through the map's containsValue rather than its key
        // lookup.
        return backingMap.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        return backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        CompactHashMap compactHashMap = backingMap;
        compactHashMap.getClass();
        return new MapIterator(compactHashMap, 2);
    }

    @Override
    public final boolean remove(Object o) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        CompactHashMap compactHashMap = backingMap;
        compactHashMap.checkIsMutable();
        // findValue returns a single slot, so when several keys share the value, only that one
        // entry is removed.
        int index = compactHashMap.findValue(o);
        if (index < 0) {
            return false;
        }
        compactHashMap.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        collection.getClass();
        // Mutability is checked before the superclass iterates and removes through this view.
        backingMap.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        collection.getClass();
        backingMap.checkIsMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        // Counts entries, so a value held under several keys is counted once per key.
        return backingMap.size;
    }
}
