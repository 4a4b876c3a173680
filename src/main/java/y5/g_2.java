/*
 * Holds the exception of a failed result. Two failures are equal when their exceptions are equal,
 * and a failure prints as Failure(exception).
 */
package y5;

import java.io.Serializable;

/** Kotlin Result.Failure: the failed outcome handed to a continuation. */
public final class g_2 implements Serializable {
    public final Throwable T;

    public g_2(Throwable exception) {
        T = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && T.equals(((g_2) other).T);
    }

    @Override
    public int hashCode() {
        return T.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + T + ')';
    }
}
