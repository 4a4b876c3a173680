package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Kotlin collection functions: plus, toList, toSet, mutableListOf. */
public abstract class ListOps {
    /** Collection.plus(Iterable): the elements of both, in order. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result;
        if (second instanceof Collection) {
            result = new ArrayList(first.size() + ((Collection) second).size());
            result.addAll(first);
            result.addAll((Collection) second);
        } else {
            result = new ArrayList(first);
            for (Object element : second) {
                result.add(element);
            }
        }
        return result;
    }

    /** Iterable.toList(): a read-only copy. */
    public static List toList(Iterable items) {
        return flow.Iterables.toList(items::iterator);
    }

    /** Iterable.toSet(): a read-only set keeping the first-seen order. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object element : items) {
            set.add(element);
        }
        switch (set.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(set.iterator().next());
            default:
                return set;
        }
    }

    /** mutableListOf(vararg elements). */
    public static ArrayList mutableListOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** sortedWith: the items sorted by the comparator, as a new list. */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        ArrayList sorted = new ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }
}
