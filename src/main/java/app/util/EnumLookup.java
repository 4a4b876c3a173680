/*
 * Linear search of r.a_2.b for the first entry whose a field equals the given value. With
 * duplicates the earlier entry in iteration order wins, and null is returned when nothing matches.
 */
package app.util;

import com.apkhardener.SG;

import java.util.Iterator;

public abstract class EnumLookup {

    public static final r.a_2 findByValue(int value) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        Iterator it = r.a_2.b.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((r.a_2) next).a == value) {
                    return (r.a_2) next;
                }
            } else {
                return null;
            }
        }
    }
}
