/*
 * Implements a read-only Map of exactly one entry, backed by a two-slot array that is shared with
 * its views. Lookups compare against the key slot only. The entry-set, key-set and values views
 * are created lazily on first use and cached in transient fields, so later calls reuse them.
 * SingleList turns the array into one-element key or value lists by choosing offset 0 or 1.
 */
package app.encoding;

import com.apkhardener.SG;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * An unmodifiable map with exactly one entry; the array holds the key at index 0 and the value at
 * index 1.
 */
public final class SingleElementMap implements Map, Serializable {
    /**
     * Both slots must be non-null: get, SingleList.get and the views built on them call getClass
     * on these elements, which throws NullPointerException for a null slot.
     */
    public final transient Object[] singleElements;

    public SingleElementMap(Object[] elements) {
        singleElements = elements;
    }

    /**
     * The entry-set cache is shared by entrySet and hashCode. The values cache is shared by values
     * and containsValue, so after the first call these methods return the same view object.
     */
    public transient ImmutableMapEntrySet entrySetCache;
    public transient SingleList valuesCache;
    public transient SingleElementSet keySetCache;

    /**
     * Each of put, remove, putAll and clear throws UnsupportedOperationException, so the single
     * entry can never change after construction.
     */
    @Override
    public Object put(Object k, Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(Object key) {
        // A stored value can't be null, so a null result from get can only mean the key is absent.
        return get(key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        SingleList values = valuesCache;
        if (values == null) {
            // Offset 1 makes the list read singleElements[1], the value slot.
            values = new SingleList(singleElements, 1);
            valuesCache = values;
        }
        return values.contains(value);
    }

    @Override
    public Set entrySet() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        ImmutableMapEntrySet entrySet = entrySetCache;
        if (entrySet == null) {
            entrySet = new ImmutableMapEntrySet(this, singleElements);
            entrySetCache = entrySet;
        }
        return entrySet;
    }

    @Override
    public boolean equals(Object obj) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map other = (Map) obj;
        // Any Map is compared by entry sets, so the result depends on how
        // ImmutableMapEntrySet.equals treats the other map's entry set.
        return entrySet().equals(other.entrySet());
    }

    @Override public Object get(Object key) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        Object value = null;
        // A null key misses without touching the array. Otherwise the stored key's equals decides:
        // a map built from {"a", 1} gives 1 for get("a") and null for get("b").
        if (key != null) {
            Object k = singleElements[0];
            k.getClass();
            if (k.equals(key)) {
                value = singleElements[1];
                value.getClass();
            }
        }
        return (value == null) ? null : value;
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        Object result = get(key);
        // Get never returns a stored null, so the default is returned exactly when the key misses.
        return (result != null) ? result : defaultValue;
    }

    @Override
    public int hashCode() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // Reuses the same cached entry set as entrySet, so the hash is the sum of the hashes of
        // the entries that set yields. With one entry, that is simply the entry's hash.
        ImmutableMapEntrySet entrySet = entrySetCache;
        if (entrySet == null) {
            entrySet = new ImmutableMapEntrySet(this, singleElements);
            entrySetCache = entrySet;
        }
        int sum = 0;
        for (Object entry : entrySet) {
            sum += (entry != null) ? entry.hashCode() : 0;
        }
        return sum;
    }

    @Override
    public boolean isEmpty() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return false;
    }

    @Override
    public Set keySet() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        SingleElementSet keySet = keySetCache;
        if (keySet == null) {
            keySet =
                    new SingleElementSet(
              this, new SingleList(singleElements, 0));
            keySetCache = keySet;
        }
        return keySet;
    }

    /**
     * Fixed at 1 because the backing array always describes exactly one entry; isEmpty returns
     * false for the same reason.
     */
    @Override
    public int size() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return 1;
    }

    @Override
    public String toString() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // The starting capacity is min(1 * 8, 2^30) = 8 characters, and the builder grows when the
        // entry text is longer. The result has the form {key=value}.
        StringBuilder result = new StringBuilder((int) Math.min(1 * 8L, 1 << 30)).append('{');
        boolean isFirst = true;
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet()) {
            if (!isFirst) {
                result.append(", ");
            }
            isFirst = false;
            result.append(entry.getKey()).append('=').append(entry.getValue());
        }
        result.append('}');
        return result.toString();
    }

    @Override
    public Collection values() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        SingleList values = valuesCache;
        if (values == null) {
            values = new SingleList(singleElements, 1);
            valuesCache = values;
        }
        return values;
    }
}
