/*
 * Base class for read-only sets that gives them Set-style equality and hashing built only on size,
 * containsAll and iterator, plus a transient asList slot that subclasses fill lazily with a list
 * view.
 */
package app.encoding;

import com.apkhardener.SG;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ReadOnlyCollection implements Set {
    /**
     * Starts null; ImmutableMapEntrySet fills it on the first fillArray or iterator call, and
     * being transient it is left out of serialized form.
     */
    public transient ImmutableList asList;

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        if (obj != this) {
            if (obj == this) {
                return true;
            }
            // Equal only when obj is a Set of the same size whose elements are all contained here;
            // a ClassCastException or NullPointerException from size or containsAll yields false
            // instead.
            if (obj instanceof Set) {
                try {
                    if (size() == ((Set) obj).size()) {
                        if (!containsAll((Set) obj)) {
                            return false;
                        }
                        return true;
                    }
                } catch (ClassCastException | NullPointerException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        Iterator it = iterator();
        // Sums element hashes with null counting as 0; for example, elements hashing to 3 and 5
        // give 8, and the int sum wraps silently on overflow.
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }
}
