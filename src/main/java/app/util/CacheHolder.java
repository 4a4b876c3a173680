/*
 * Holds one process-wide HashMap, created when the class is initialized and shared by every user
 * of the static field.
 */
package app.util;

import com.apkhardener.SG;

import java.util.HashMap;

public abstract class CacheHolder {
    /**
     * Final fixes only the reference; the map stays mutable.
     */
    public static final HashMap cache;

    static {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        cache = new HashMap();
    }
}
