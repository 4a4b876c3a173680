/*
 * Models a coroutine context as an immutable map from key to element, in which a single element is
 * a context of its own. Merging contexts builds a Combined that keeps insertion order and lets the
 * right side win on a repeated key. Both merging and minusKey pass through wrap, which collapses
 * the result to the empty context or to a lone element, so a Combined always holds at least two
 * elements.
 */
package c6;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin CoroutineContext: an immutable set of elements indexed by key. */
public interface h_2 {
    /** get(key). */
    a y(b key);

    h_2 plus(h_2 other);

    h_2 minusKey(b key);

    /** The elements, in order. */
    Map<b, a> elements();

    /** CoroutineContext.Key. */
    interface b {
    }

    /** CoroutineContext.Element: a context of one element. */
    interface a extends h_2 {
        b getKey();

        @Override
        default a y(b key) {
            // Keys are compared with ==, so two distinct key objects never match, even when they
            // print the same.
            return getKey() == key ? this : null;
        }

        @Override
        default h_2 plus(h_2 other) {
            return Combined.of(this, other);
        }

        @Override
        default h_2 minusKey(b key) {
            return getKey() == key ? i_2.T : this;
        }

        @Override
        default Map<b, a> elements() {
            return java.util.Collections.singletonMap(getKey(), this);
        }
    }

    /** Several elements. */
    final class Combined implements h_2 {
        private final LinkedHashMap<b, a> map;

        private Combined(LinkedHashMap<b, a> map) {
            this.map = map;
        }

        static h_2 of(h_2 left, h_2 right) {
            // Removing before putting moves a repeated key to the end. For example, [A, B] plus
            // [A'] gives [B, A'], where A' is the right side's element for A's key.
            LinkedHashMap<b, a> merged = new LinkedHashMap<>(left.elements());
            for (Map.Entry<b, a> e : right.elements().entrySet()) {
                merged.remove(e.getKey());
                merged.put(e.getKey(), e.getValue());
            }
            return wrap(merged);
        }

        static h_2 wrap(LinkedHashMap<b, a> map) {
            if (map.isEmpty()) {
                return i_2.T;
            }
            if (map.size() == 1) {
                return map.values().iterator().next();
            }
            return new Combined(map);
        }

        @Override
        public a y(b key) {
            return map.get(key);
        }

        @Override
        public h_2 plus(h_2 other) {
            return of(this, other);
        }

        @Override
        public h_2 minusKey(b key) {
            // When the key is absent this is returned without a copy; otherwise the copy leaves
            // this context's own map unchanged.
            if (!map.containsKey(key)) {
                return this;
            }
            LinkedHashMap<b, a> rest = new LinkedHashMap<>(map);
            rest.remove(key);
            return wrap(rest);
        }

        @Override
        public Map<b, a> elements() {
            return java.util.Collections.unmodifiableMap(map);
        }

        @Override
        public String toString() {
            return map.values().toString();
        }
    }
}
