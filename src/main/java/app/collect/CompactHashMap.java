/*
 * Keeps entries in slot order in parallel key and value arrays, with a HashMap from key to slot
 * for lookups. Adding a key takes the next slot at length. Removing a key blanks its slot and
 * marks it removed, and slots are not reused until grow compacts the live entries to the front.
 * MapIterator and its entries read the same arrays and removed flags. The mutating methods of the
 * map, iterator and entry first call checkIsMutable, which fails only on EMPTY.
 */
package app.collect;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Kotlin MapBuilder: a map keeping its entries in insertion slots ({@link #keysArray},
 * {@link #valuesArray}); removed slots stay empty until the arrays are compacted on growth.
 */
public final class CompactHashMap extends AbstractMap implements Map, Serializable {
    /**
     * A shared read-only empty map: put, remove, clear and iterator removal all throw
     * UnsupportedOperationException.
     */
    public static final CompactHashMap EMPTY;

    static {
        EMPTY = new CompactHashMap(0);
        EMPTY.readOnly = true;
    }

    public Object[] keysArray;
    public Object[] valuesArray;
    /**
     * Marks slots whose entry was removed. The flags matter only below length, and addKey clears
     * the flag of each slot it takes.
     */
    boolean[] removed;
    /** Slots in use, removed ones included. */
    int length;
    public int size;
    private boolean readOnly;
    /**
     * Maps each live key to its slot; it is updated whenever a slot moves or empties, as in grow
     * and removeEntryAt.
     */
    private final HashMap<Object, Integer> index = new HashMap<>();

    public CompactHashMap(int expectedSize) {
        // Capacity is never below 8, so CompactHashMap(0) still gets eight slots and doubling
        // always adds room.
        int capacity = Math.max(expectedSize, 8);
        keysArray = new Object[capacity];
        valuesArray = new Object[capacity];
        removed = new boolean[capacity];
    }

    public CompactHashMap() {
        this(8);
    }

    public final void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The slot of the key, or -1. */
    public final int findKey(Object key) {
        Integer slot = index.get(key);
        return slot == null ? -1 : slot;
    }

    /** The first slot holding the value, or -1. */
    public final int findValue(Object value) {
        for (int i = 0; i < length; i++) {
            if (!removed[i] && m6.h_2.a(valuesArray[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds the key with a null value: its new slot, or -(slot + 1) if it was there. */
    public final int addKey(Object key) {
        checkIsMutable();
        int slot = findKey(key);
        if (slot >= 0) {
            // An existing slot is returned as a negative number so that slot 0 stays distinct:
            // slot 0 gives -1 and slot 3 gives -4, and put undoes this with -slot - 1.
            return -slot - 1;
        }
        if (length == keysArray.length) {
            grow();
        }
        slot = length++;
        keysArray[slot] = key;
        valuesArray[slot] = null;
        removed[slot] = false;
        index.put(key, slot);
        size++;
        return slot;
    }

    private void grow() {
        // When holes exist, live entries are first moved down in order and re-indexed, and if that
        // frees a slot the arrays keep their size. For example, eight slots with two removed
        // compact to length 6 and return; with no holes the arrays double from 8 to 16.
        if (size < length) {
            int to = 0;
            for (int from = 0; from < length; from++) {
                if (!removed[from]) {
                    keysArray[to] = keysArray[from];
                    valuesArray[to] = valuesArray[from];
                    removed[to] = false;
                    index.put(keysArray[to], to);
                    to++;
                }
            }
            Arrays.fill(keysArray, to, length, null);
            Arrays.fill(valuesArray, to, length, null);
            length = to;
            if (length < keysArray.length) {
                return;
            }
        }
        int capacity = keysArray.length * 2;
        keysArray = Arrays.copyOf(keysArray, capacity);
        valuesArray = Arrays.copyOf(valuesArray, capacity);
        removed = Arrays.copyOf(removed, capacity);
    }

    /** Empties the slot. */
    public final void removeEntryAt(int slot) {
        // The slot must hold a live entry. length is not reduced, so the slot stays a hole until
        // grow.
        index.remove(keysArray[slot]);
        keysArray[slot] = null;
        valuesArray[slot] = null;
        removed[slot] = true;
        size--;
    }

    /** Whether every element is an entry of this map. */
    public final boolean containsAllEntries(Collection entries) {
        // An element that is not a Map.Entry, or whose key is absent, makes the result false; an
        // empty collection gives true.
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int slot = findKey(entry.getKey());
            if (slot < 0 || !m6.h_2.a(valuesArray[slot], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return findValue(value) >= 0;
    }

    @Override
    public Object get(Object key) {
        int slot = findKey(key);
        return slot < 0 ? null : valuesArray[slot];
    }

    @Override
    public Object put(Object key, Object value) {
        int slot = addKey(key);
        if (slot < 0) {
            slot = -slot - 1;
            Object old = valuesArray[slot];
            valuesArray[slot] = value;
            return old;
        }
        valuesArray[slot] = value;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int slot = findKey(key);
        if (slot < 0) {
            return null;
        }
        Object old = valuesArray[slot];
        removeEntryAt(slot);
        return old;
    }

    @Override
    public void clear() {
        checkIsMutable();
        // Only the used part is blanked. Stale removed flags past length do no harm because addKey
        // resets each slot it reuses.
        Arrays.fill(keysArray, 0, length, null);
        Arrays.fill(valuesArray, 0, length, null);
        index.clear();
        length = 0;
        size = 0;
    }

    @Override
    public Set keySet() {
        return new MapView(this, 1);
    }

    @Override
    public Collection values() {
        return new ValuesView(this);
    }

    @Override
    public Set entrySet() {
        return new MapView(this, 0);
    }
}
