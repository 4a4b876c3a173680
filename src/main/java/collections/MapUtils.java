package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import core.Pair;

/** Kotlin map helpers: mapOf(pairs), mapCapacity, putAll(pairs), toMap. */
public abstract class MapUtils {
    public static Map mapOf(Pair... pairs) {
        if (pairs.length == 0) {
            return Collections.emptyMap();
        }
        LinkedHashMap map = new LinkedHashMap(capacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    /** The initial capacity of a hash map that holds expectedSize entries without rehashing. */
    public static int capacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** toMap(): a read-only copy (empty, single-entry or insertion-ordered). */
    public static Map unmodifiableCopy(Map map) {
        switch (map.size()) {
            case 0:
                return Collections.emptyMap();
            case 1: {
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default:
                return new LinkedHashMap(map);
        }
    }
}
