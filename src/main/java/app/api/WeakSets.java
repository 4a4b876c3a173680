/*
 * Loading the class runs a static block that builds a Set view backed by a WeakHashMap, whose keys
 * are held weakly.
 */
package app.api;

import com.apkhardener.SG;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSets {

    static {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        Collections.newSetFromMap(new WeakHashMap());
    }
}
