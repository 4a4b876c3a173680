package app.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A linked map kept in insertion order whose iteration survives removals (SafeIterableMap):
 * an entry removed while iterating is skipped, one added is reached.
 */
public final class ObserverMap {
    public MapEntry start;
    public MapEntry end;
    public int size;

    public MapEntry get(Object key) {
        for (MapEntry entry = start; entry != null; entry = entry.next) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    /** Adds the entry unless the key is there; returns the value already there, or null. */
    public Object put(Object key, Object value) {
        MapEntry existing = get(key);
        if (existing != null) {
            return existing.value;
        }
        MapEntry entry = new MapEntry(key, value);
        size++;
        if (end == null) {
            start = entry;
            end = entry;
        } else {
            end.next = entry;
            entry.previous = end;
            end = entry;
        }
        return null;
    }

    public MapEntry remove(Object key) {
        MapEntry entry = get(key);
        if (entry == null) {
            return null;
        }
        size--;
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            start = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            end = entry.previous;
        }
        // a removed entry keeps its next link so that an iterator standing on it can go on
        entry.previous = null;
        return entry;
    }

    public Iterator iterator() {
        return new Iterator() {
            private MapEntry current;
            private boolean started;

            private MapEntry following() {
                return started ? current.next : start;
            }

            @Override
            public boolean hasNext() {
                return following() != null;
            }

            @Override
            public Object next() {
                MapEntry nextEntry = following();
                if (nextEntry == null) {
                    throw new NoSuchElementException();
                }
                current = nextEntry;
                started = true;
                return current;
            }
        };
    }
}
