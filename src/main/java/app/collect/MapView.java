/*
 * Gives a set view over a CompactHashMap whose behaviour is picked by kind. Kind 0 treats elements
 * as Map.Entry pairs, and any other kind treats them as keys. Size, emptiness and clear are taken
 * straight from the map. Membership and removal look up the key with findKey and, for entries,
 * also test the stored value. Adding is rejected in both modes. Bulk removal and retention check
 * that the map is mutable and then use the base set's logic.
 */
package app.collect;

import com.apkhardener.SG;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import sets.BaseMutableSet;

public final class MapView extends BaseMutableSet {
    /**
     * 0 selects entry semantics; every other value selects key semantics and iterates with
     * MapIterator mode 1.
     */
    public final int kind;
    public final CompactHashMap backingMap;

    public MapView(CompactHashMap map, int kind) {
        super(0);
        this.kind = kind;
        this.backingMap = map;
    }

    @Override
    public final boolean add(Object o) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        switch (this.kind) {
            case 0:
                // The cast runs before the throw. A non-entry argument therefore fails with
                // ClassCastException, and a null one with NullPointerException, instead of
                // UnsupportedOperationException.
                Map.Entry entry = (Map.Entry) o;
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        int i = this.kind;
        // A null collection triggers NullPointerException before either branch throws
        // UnsupportedOperationException.
        collection.getClass();
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int elementCount() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        switch (this.kind) {
            case 0:
                return backingMap.size;
            default:
                return backingMap.size;
        }
    }

    @Override
    public final void clear() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        switch (this.kind) {
            case 0:
                backingMap.clear();
                break;
            default:
                backingMap.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object o) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        switch (this.kind) {
            case 0:
                boolean matches = false;
                // Anything that is not a Map.Entry is simply not contained, so a wrong-typed
                // argument yields false rather than an exception.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    CompactHashMap compactHashMap = backingMap;
                    compactHashMap.getClass();
                    // Both parts must match: the key must be found, and the value at the same
                    // index in valuesArray must pass m6.h_2.a against the entry's value. Example:
                    // for map {a=1}, entry b=1 gets a negative index from findKey, so the result
                    // is false without any value test.
                    int keyIndex = compactHashMap.findKey(entry.getKey());
                    if (keyIndex >= 0) {
                        Object[] values = compactHashMap.valuesArray;
                        values.getClass();
                        matches = m6.h_2.a(values[keyIndex], entry.getValue());
                    }
                }
                return matches;
            default:
                return backingMap.containsKey(o);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Entry mode hands the whole check to the map's containsAllEntries instead of
                // testing each element through contains.
                return backingMap.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        switch (this.kind) {
            case 0:
                return backingMap.isEmpty();
            default:
                return backingMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = backingMap;
                compactHashMap.getClass();
                // Entry views iterate with MapIterator mode 0, and key views with mode 1, the same
                // mode KeySet uses.
                return new MapIterator(compactHashMap, 0);
            default:
                CompactHashMap compactHashMap2 = backingMap;
                compactHashMap2.getClass();
                return new MapIterator(compactHashMap2, 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        switch (this.kind) {
            case 0:
                boolean removed = false;
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    CompactHashMap compactHashMap = backingMap;
                    compactHashMap.getClass();
                    // Mutability is checked before the lookup, so the check applies even when no
                    // entry matches.
                    compactHashMap.checkIsMutable();
                    int keyIndex = compactHashMap.findKey(entry.getKey());
                    if (keyIndex >= 0) {
                        Object[] values = compactHashMap.valuesArray;
                        values.getClass();
                        // The entry is removed only when the stored value also passes m6.h_2.a.
                        // Otherwise the map is left unchanged and false is returned.
                        if (m6.h_2.a(values[keyIndex], entry.getValue())) {
                            compactHashMap.removeEntryAt(keyIndex);
                            removed = true;
                        }
                    }
                }
                return removed;
            default:
                CompactHashMap compactHashMap2 = backingMap;
                compactHashMap2.checkIsMutable();
                // Key mode removes by key alone, whatever value the key maps to; a negative index
                // means the key is absent.
                int index = compactHashMap2.findKey(o);
                if (index < 0) {
                    return false;
                }
                compactHashMap2.removeEntryAt(index);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        int i = this.kind;
        collection.getClass();
        switch (i) {
            case 0:
                // Both kinds check mutability before the superclass walks the elements, so the
                // map's mutability rule applies even to an empty argument.
                backingMap.checkIsMutable();
                return super.removeAll(collection);
            default:
                backingMap.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        int i = this.kind;
        collection.getClass();
        switch (i) {
            case 0:
                backingMap.checkIsMutable();
                return super.retainAll(collection);
            default:
                backingMap.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
