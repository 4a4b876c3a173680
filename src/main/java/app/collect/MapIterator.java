/*
 * Walks a CompactHashMap's slots in order, skipping removed ones, and yields entries, keys or
 * values depending on kind. next holds the next live slot and last holds the slot just returned,
 * so remove can blank it. Removal never shifts slots, so iteration carries on from the same place.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Kotlin MapBuilder's iterators, by kind: 0 entries, 1 keys, 2 values. */
public final class MapIterator implements Iterator {
    private final CompactHashMap map;
    private final int kind;
    private int next;
    private int last = -1;

    public MapIterator(CompactHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
        // Places next on the first live slot, so hasNext is exact from the start.
        skipRemoved();
    }

    private void skipRemoved() {
        while (next < map.length && map.removed[next]) {
            next++;
        }
    }

    @Override
    public boolean hasNext() {
        return next < map.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        // Skipping now lets hasNext answer without scanning: with slot 1 removed, returning slot 0
        // moves next straight to 2.
        skipRemoved();
        switch (kind) {
            case 0:
                return new Entry(map, last);
            case 1:
                return map.keysArray[last];
            // Any kind other than 0 or 1 yields values.
            default:
                return map.valuesArray[last];
        }
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable();
        map.removeEntryAt(last);
        // The reset makes a second remove without a call to next fail instead of emptying the slot
        // again.
        last = -1;
    }

    /** An entry writing through to its slot. */
    static final class Entry implements Map.Entry {
        private final CompactHashMap map;
        private final int slot;

        Entry(CompactHashMap map, int slot) {
            this.map = map;
            this.slot = slot;
        }

        @Override
        public Object getKey() {
            // Reads the slot on each call, so the entry reflects later writes to that slot.
            return map.keysArray[slot];
        }

        @Override
        public Object getValue() {
            return map.valuesArray[slot];
        }

        @Override
        public Object setValue(Object value) {
            map.checkIsMutable();
            Object old = map.valuesArray[slot];
            map.valuesArray[slot] = value;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry && m6.h_2.a(getKey(), ((Map.Entry) other).getKey())
                    && m6.h_2.a(getValue(), ((Map.Entry) other).getValue());
        }

        @Override
        public int hashCode() {
            Object key = getKey();
            Object value = getValue();
            // Key hash XOR value hash, with null counted as 0, as the Map.Entry contract requires.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
