/*
 * Gives Set subclasses value-based equality and hashing that rely only on size, containsAll and
 * iteration. Any subclass that supplies those three operations gets equals and hashCode that
 * follow the Set contract.
 */
package app.util;

import com.apkhardener.SG;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractValueSet extends AbstractCollectionBase implements Set {
    /**
     * Marked transient, so Java serialization skips it.
     */
    public transient ImmutableList valueCache;

    @Override
    public final boolean equals(Object obj) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        if (obj != this) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Sizes are compared first so containsAll runs only when the sizes match. Two
                    // sets of equal size where one contains all of the other hold the same
                    // elements.
                    if (size() == set.size()) {
                        return containsAll(set);
                    }
                    return false;
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        Iterator it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // A null element adds 0. Summing makes the result independent of iteration order, so
            // {a, b} and {b, a} hash alike, and int overflow simply wraps.
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }
}
