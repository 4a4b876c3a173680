/*
 * Creates one mutable HashMap when the class is first initialized and shares it process-wide with
 * every subclass.
 */
package app.util;

import com.apkhardener.SG;

import java.io.Closeable;
import java.util.HashMap;

public abstract class CacheHolder2 implements Closeable {
    public static final HashMap cache;

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        cache = new HashMap();
    }
}
