/*
 * Presents an immutable map's entries as a set. size() returns a count fixed at construction, and
 * contains() asks the backing map. Iteration and array copying both go through a list view that is
 * built from this set on first use and stored in valueCache.
 */
package app.util;

import com.apkhardener.SG;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends AbstractValueSet {
    public final transient BaseImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableMapEntrySet(BaseImmutableMap baseImmutableMap, Object[] objArr, int i) {
        this.map = baseImmutableMap;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        ImmutableList immutableList = valueCache;
        // The view is built only on first use and then stored, so later calls to copyIntoArray or
        // iterator reuse the same list.
        if (immutableList == null) {
            immutableList = new MapEntryList(this);
            valueCache = immutableList;
        }
        return immutableList.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals the map's value for its
            // key. Entries with null values are therefore never reported as contained, and
            // non-entries always give false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        ImmutableList immutableList = valueCache;
        if (immutableList == null) {
            immutableList = new MapEntryList(this);
            valueCache = immutableList;
        }
        // Iteration starts at index 0 of the cached list view, so it follows the list's order.
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        return this.size;
    }
}
