/*
 * Stores a small map in two parallel lists, keys and values, where index i of one matches index i
 * of the other. Every change adds to or removes from both lists together. Lookups are linear scans
 * with Objects.equals, so null keys work.
 */
package app.collection;

import java.util.ArrayList;
import java.util.Objects;

/** androidx SimpleArrayMap: a small map kept in two parallel arrays of keys and values. */
public class SimpleMap {
    final ArrayList<Object> keys;
    final ArrayList<Object> values;

    public SimpleMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        // Null means either a missing key or a key mapped to null; containsKey tells the two
        // apart.
        return index >= 0 ? values.get(index) : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            // An existing key keeps its index and its old value is returned; a new key is appended
            // at the end.
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public Object removeAt(int index) {
        // Both lists drop the same index, so later entries shift down one place and stay paired.
        keys.remove(index);
        return values.remove(index);
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return values.contains(value);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    @Override
    public String toString() {
        // Prints entries in index order, for example {a=1, b=2}.
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(keys.get(i)).append('=').append(values.get(i));
        }
        return text.append('}').toString();
    }
}
