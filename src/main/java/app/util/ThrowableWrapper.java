/*
 * Carries a failure as a value: wrap passes a Throwable to a new y5.g_2. throwIfWrapped throws the
 * T field of such an object and does nothing for any other object. Checked throwables are rethrown
 * without being declared.
 */
package app.util;

import com.apkhardener.SG;

public abstract class ThrowableWrapper {
    public static final y5.g_2 wrap(Throwable error) {
        int guard = SG.OP;
        if (guard == 0) {
            int bumped = guard + 1;
        }
        return new y5.g_2(error);
    }

    public static final void throwIfWrapped(Object obj) {
        try {
            int guard = SG.OP;
            if (guard == 0) {
                int bumped = guard + 1;
            }
            if (obj instanceof y5.g_2) {
                throw ((y5.g_2) obj).T;
            }
        } catch (Throwable error) {
            // The catch also receives the throw from the try above, so the stored throwable passes
            // through rethrowUnchecked unchanged. rethrowUnchecked always throws, so this throw
            // never runs.
            throw rethrowUnchecked(error);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable propagates as it is,
        // whether checked or unchecked.
        throw (T) thrown;
    }

}
