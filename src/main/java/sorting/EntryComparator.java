/*
 * Orders pairs by their first element, compared as strings; a null or non-String first makes
 * compare throw.
 */
package sorting;

import java.util.Comparator;

/** Orders name/value pairs by name. */
public final class EntryComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return ((String) ((core.Pair) a).first).compareTo((String) ((core.Pair) b).first);
    }
}
