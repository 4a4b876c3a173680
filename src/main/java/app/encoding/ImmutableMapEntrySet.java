/*
 * A read-only Set of map entries backed by a flat array of alternating keys and values plus a
 * SingleElementMap used for membership tests. fillArray and iterator both go through a list view
 * that is built lazily and cached in the inherited asList field, while contains asks the table
 * directly.
 */
package app.encoding;

import com.apkhardener.SG;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    /**
     * Alternating key and value slots, read in pairs by ImmutableMapEntryList.
     */
    public final transient Object[] entries;
    /**
     * Fixed at 1 by the constructor, so size and the list view always report one entry.
     */
    public final transient int entryCount;
    /**
     * Looked up by key in contains to check the stored value.
     */
    public final transient SingleElementMap table;

    public ImmutableMapEntrySet(SingleElementMap singleElementMap, Object[] entries) {
        this.table = singleElementMap;
        this.entries = entries;
        this.entryCount = 1;
    }

    @Override
    public final int fillArray(Object[] target) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Builds the entry list on first use and stores it in asList, so later fillArray and
        // iterator calls reuse the same view.
        ImmutableList list = this.asList;
        if (list == null) {
            list = new ImmutableMapEntryList(this);
            this.asList = list;
        }
        return list.fillArray(target);
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // True only for a Map.Entry whose value is non-null and equal to the table's value for
            // that key; an entry with a null value, or any object that is not an entry, gives
            // false.
            if (value != null && value.equals(this.table.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        // Same lazy creation as in fillArray; iteration starts at position 0 of the cached view.
        ImmutableList list = this.asList;
        if (list == null) {
            list = new ImmutableMapEntryList(this);
            this.asList = list;
        }
        return list.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        return this.entryCount;
    }
}
