/*
 * Computes a value on first request with double-checked locking. The volatile read serves later
 * calls without a lock, and a private sentinel marks "not computed yet", so a null result is
 * cached too.
 */
package core;

/** Kotlin lazy { } (SynchronizedLazyImpl): the initializer runs once, on the first getValue(). */
public final class LazyValue {
    private static final Object UNINITIALIZED = new Object();
    private functions.Provider initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(functions.Provider initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.get();
                // Dropping the provider once the value is stored lets it be collected.
                initializer = null;
            }
            return value;
        }
    }

    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
