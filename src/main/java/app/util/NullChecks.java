/*
 * Calls Assertions.fail with a fixed message when the argument is null.
 */
package app.util;

import com.apkhardener.SG;

public abstract class NullChecks {
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            app.check.Assertions.fail(SG.d(""));
        }
    }
}
