/*
 * Copies a SourceIterable into a list by draining its iterator, with lighter results for the empty
 * and one-element cases.
 */
package flow;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.Singletons;

public abstract class Iterables extends ListBase {
    public static List toList(SourceIterable sourceIterable) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        Iterator iterator = sourceIterable.iterator();
        if (!iterator.hasNext()) {
            // With no elements, this returns z5.r_2.T and builds nothing.
            return z5.r_2.T;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            // Exactly one element goes to Singletons.of; two or more, say three, fill a new
            // ArrayList in iteration order.
            return Singletons.of(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
