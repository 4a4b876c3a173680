/*
 * Presents the keys of a CompactHashMap as a mutable set. Every query and removal goes straight to
 * the backing map, so changes made through the set show in the map and the reverse. Bulk edits
 * first check that the map is mutable, then reuse the base set's logic. Iteration uses a
 * MapIterator in mode 1.
 */
package app.collect;

import com.apkhardener.SG;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import sets.BaseMutableSet;

public final class KeySet extends BaseMutableSet implements Serializable {
    /**
     * Shares CompactHashMap.EMPTY, so every use of EMPTY sees the same backing map.
     */
    public static final KeySet EMPTY;
    public final CompactHashMap backing;

    static {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        EMPTY = new KeySet(CompactHashMap.EMPTY);
    }

    /**
     * Creates a fresh map sized for expectedSize, so this set owns its backing storage rather than
     * viewing another map.
     */
    public KeySet(int expectedSize) {
        super(0);
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        CompactHashMap map = new CompactHashMap(expectedSize);
        this.backing = map;
    }

    @Override
    public final boolean add(Object o) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        // The returned flag is true only when addKey gives a non-negative index, so set semantics
        // come from the map's key handling.
        return backing.addKey(o) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        // Fails fast on a null collection and on the map's mutability check before delegating to
        // the superclass.
        collection.getClass();
        backing.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final int elementCount() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        return backing.size;
    }

    @Override
    public final void clear() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        backing.clear();
    }

    @Override
    public final boolean contains(Object o) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        return backing.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        return backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        CompactHashMap compactHashMap = backing;
        compactHashMap.getClass();
        return new MapIterator(compactHashMap, 1);
    }

    @Override
    public final boolean remove(Object o) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        CompactHashMap compactHashMap = backing;
        compactHashMap.checkIsMutable();
        // A negative index means the key is absent, so nothing changes and false is returned.
        // Otherwise the entry at that slot is removed.
        int index = compactHashMap.findKey(o);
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
        backing.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        collection.getClass();
        backing.checkIsMutable();
        return super.retainAll(collection);
    }

    /**
     * Keeps a reference to an existing map without copying it, so this set and the map stay in
     * step.
     */
    public KeySet(CompactHashMap map) {
        super(0);
        map.getClass();
        this.backing = map;
    }
}
