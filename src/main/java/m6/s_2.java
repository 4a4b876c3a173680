/*
 * Checks before a cast that a value is a function taking the given number of arguments; null
 * passes, and anything else throws ClassCastException.
 */
package m6;

/** Kotlin TypeIntrinsics. */
public abstract class s_2 {
    /** beforeCheckcastToFunctionOfArity: fails unless the value is a function of that arity (or null). */
    public static Object b(int arity, Object value) {
        if (value != null && !hasArity(value, arity)) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
        return value;
    }

    private static boolean hasArity(Object value, int arity) {
        // A lambda base object decides by its W field alone, so it can match arities above 2.
        if (value instanceof e6.g_2) {
            return ((e6.g_2) value).W == arity;
        }
        switch (arity) {
            case 0:
                return value instanceof functions.Provider;
            case 1:
                return value instanceof l6.l_2;
            case 2:
                return value instanceof l6.p_2;
            // Other arities can match only through the e6.g_2 check above.
            default:
                return false;
        }
    }
}
