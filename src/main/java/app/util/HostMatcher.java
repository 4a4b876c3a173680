/*
 * Reports whether str names an entry of the shared set c_2.c for which a() or b() holds. Entries
 * whose a field equals str are gathered first, then tested. If none match, an error call is made
 * with a message ending in str, and false is returned.
 */
package app.util;

import com.apkhardener.SG;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import k2.b_2;
import k2.c_2;
import k2.i_2;

public abstract class HostMatcher {
    public static boolean hasMatchingEntry(String str) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // Reading the field makes sure i_2 is initialized.
        b_2 feature = i_2.a;
        // The read-only view keeps this method from changing the set while it walks it.
        Set unmodifiableSet = Collections.unmodifiableSet(c_2.c);
        HashSet hashSet = new HashSet();
        Iterator it = unmodifiableSet.iterator();
        while (it.hasNext()) {
            c_2 entry = (c_2) it.next();
            String str2 = entry.a;
            // str2.equals(str) is false for a null str, so a null str matches nothing.
            if (str2.equals(str)) {
                hashSet.add(entry);
            }
        }
        if (!hashSet.isEmpty()) {
            Iterator it2 = hashSet.iterator();
            while (it2.hasNext()) {
                c_2 entry2 = (c_2) it2.next();
                // Returns true at the first match that passes a() or b(); false once every match
                // fails both.
                if (entry2.a() || entry2.b()) {
                    return true;
                }
            }
            return false;
        }
        androidx.lifecycle.u_2.m(SG.d("").concat(str));
        return false;
    }
}
