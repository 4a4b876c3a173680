/*
 * A read-only list view over an ImmutableMapEntrySet that turns its flat key/value array into
 * Map.Entry objects on demand. Its length comes from the set's entryCount, and each lookup reads a
 * key and the value beside it.
 */
package app.encoding;

import app.util.IndexChecks2;
import com.apkhardener.SG;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet map;

    public ImmutableMapEntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        this.map = immutableMapEntrySet;
    }

    @Override // java.util.List
    public final Object get(int index) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        ImmutableMapEntrySet immutableMapEntrySet = this.map;
        // Rejects indexes outside 0 up to, but not including, entryCount before the array is
        // touched.
        IndexChecks2.checkElementIndex(index, immutableMapEntrySet.entryCount);
        Object[] entries = immutableMapEntrySet.entries;
        // Keys sit at even slots and values right after them; for example, index 0 reads
        // entries[0] and entries[1], and index 1 would read entries[2] and entries[3].
        int keyIndex = index + index;
        Object key = entries[keyIndex];
        // A null key or value in a slot makes get throw NullPointerException instead of returning
        // an entry.
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        return this.map.entryCount;
    }
}
