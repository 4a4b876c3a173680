package y5;

import java.io.Serializable;

/** Kotlin Result boxed: the value, or a {@link g_2} failure. */
public final class h_2 implements Serializable {
    public final Object T;

    public h_2(Object value) {
        T = value;
    }

    /** exceptionOrNull of an unboxed result. */
    public static Throwable a(Object value) {
        return value instanceof g_2 ? ((g_2) value).T : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && java.util.Objects.equals(T, ((h_2) other).T);
    }

    @Override
    public int hashCode() {
        return T == null ? 0 : T.hashCode();
    }

    @Override
    public String toString() {
        return T instanceof g_2 ? T.toString() : "Success(" + T + ')';
    }
}
