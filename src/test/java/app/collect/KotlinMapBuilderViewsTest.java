/*
 * Exercises KeySet, MapView and ValuesView directly. For the set, adds must keep one of each
 * element in insertion order, and removing through its iterator must take the element out. Entry
 * lookups must match both key and value, and removals through the entry and value views must reach
 * the backing CompactHashMap.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** buildSet/buildMap's views (KeySet, MapView, ValuesView) over their map. */
@RunWith(RobolectricTestRunner.class)
public class KotlinMapBuilderViewsTest {
    @Test
    public void setKeepsOneOfEachInOrderAndRemovesThroughItsIterator() {
        KeySet set = new KeySet(2);
        assertTrue(set.add("a"));
        assertTrue(set.add("b"));
        // A duplicate add returns false and adds nothing.
        assertFalse(set.add("a"));
        assertTrue(set.add("c"));
        Iterator it = set.iterator();
        it.next();
        // The iterator's first element is "a", so "b" and "c" are left in insertion order.
        it.remove();
        assertEquals(Arrays.asList("b", "c"), new ArrayList<>(set));
        assertEquals(2, set.size());
        assertFalse(set.contains("a"));
    }

    @Test
    public void entryAndValueViewsReadAndRemoveFromTheMap() {
        CompactHashMap map = new CompactHashMap(4);
        map.put("x", 1);
        map.put("y", 2);
        MapView entries = new MapView(map, 0);
        assertTrue(entries.contains(new AbstractMap.SimpleEntry("x", 1)));
        // An entry matches only when its value matches too; the key alone is not enough.
        assertFalse(entries.contains(new AbstractMap.SimpleEntry("x", 2)));
        // Removing an entry with the wrong value leaves the map untouched.
        assertFalse(entries.remove(new AbstractMap.SimpleEntry("y", 3)));
        assertTrue(entries.remove(new AbstractMap.SimpleEntry("y", 2)));
        assertEquals(1, map.size());
        ValuesView values = new ValuesView(map);
        assertTrue(values.contains(1));
        // Removing value 1 takes out the "x" entry, the last one left, so the map is empty.
        assertTrue(values.remove(1));
        assertTrue(map.isEmpty());
    }
}
