/*
 * Reads a cursor to its end and groups the rows by the long in column 0. Each row adds a value
 * built from columns 1 and 2 to that key's set in the shared map, and apply returns null.
 */
package cursors;

import android.database.Cursor;

import app.database.RowValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/** Reads metadata rows (event id, name, value) into a map from event id to its entries. */
public final class MapCollector implements Function {
    public final HashMap map;

    public MapCollector(HashMap map) {
        this.map = map;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // The long is boxed to a Long, so the map's keys are Longs. The first row for a key
            // creates that key's set.
            Set entries = (Set) map.get(eventId);
            if (entries == null) {
                entries = new HashSet();
                map.put(eventId, entries);
            }
            entries.add(new RowValue(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
