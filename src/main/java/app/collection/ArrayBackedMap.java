/*
 * Exposes SimpleMap's parallel key and value lists as a java.util.Map. keySet, values and entrySet
 * return live views that read the lists by index. Their iterators remove the current element
 * through removeAt, and their entries write values back into the list.
 */
package app.collection;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/** androidx ArrayMap: a {@link SimpleMap} that is also a java.util.Map. */
public class ArrayBackedMap extends SimpleMap implements Map {
    public ArrayBackedMap(int capacity) {
        super(capacity);
    }

    @Override
    public void putAll(Map map) {
        // Each entry goes through put, so a key already present keeps its position and takes the
        // new value.
        for (Object entry : map.entrySet()) {
            put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
    }

    @Override
    public Set keySet() {
        return new View(0);
    }

    @Override
    public Collection values() {
        return new View(1);
    }

    @Override
    public Set entrySet() {
        return new View(2);
    }

    /** The keys (0), values (1) or entries (2), removable through the iterator. */
    final class View extends AbstractSet {
        private final int what;

        View(int what) {
            this.what = what;
        }

        @Override
        public int size() {
            return ArrayBackedMap.this.size();
        }

        @Override
        public Iterator iterator() {
            return new Iterator() {
                private int next;
                private boolean removable;

                @Override
                public boolean hasNext() {
                    // Reads the map size on each call, so removals made through the iterator are
                    // taken into account.
                    return next < size();
                }

                @Override
                public Object next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int index = next++;
                    removable = true;
                    if (what == 0) {
                        return keys.get(index);
                    }
                    if (what == 1) {
                        return values.get(index);
                    }
                    // setValue updates both this entry and the map's value list at the same index.
                    return new java.util.AbstractMap.SimpleEntry(keys.get(index), values.get(index)) {
                        @Override
                        public Object setValue(Object value) {
                            super.setValue(value);
                            return values.set(index, value);
                        }
                    };
                }

                @Override
                public void remove() {
                    // Only one removal is allowed per call of next.
                    if (!removable) {
                        throw new IllegalStateException();
                    }
                    removable = false;
                    // removeAt shifts later elements down one place, so next steps back to the
                    // same index. After next() returns index 2, next is 3, and removal sets it
                    // back to 2, which now holds the following element.
                    removeAt(--next);
                }
            };
        }
    }
}
