package app.util;

/** Kotlin throwOnFailure, the same job as {@link ThrowableWrapper#throwIfWrapped}. */
public abstract class rd {
    public static final void b(Object result) {
        ThrowableWrapper.throwIfWrapped(result);
    }
}
