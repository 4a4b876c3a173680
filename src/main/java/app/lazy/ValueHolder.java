/*
 * Builds its value from the initializer on the first get only and returns that same value after.
 */
package app.lazy;

/** Dagger DoubleCheck: asks its initializer once and keeps the instance. */
public final class ValueHolder implements LazyValue {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;
    public LazyValue initializer;

    public ValueHolder() {
    }

    public ValueHolder(LazyValue initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                // Rechecking under the lock stops two threads that both saw UNINITIALIZED from
                // calling the initializer twice.
                if (result == UNINITIALIZED) {
                    result = initializer.get();
                    // Only UNINITIALIZED triggers a call, so a null result is kept and returned
                    // too.
                    value = result;
                    initializer = null;
                }
            }
        }
        return result;
    }
}
