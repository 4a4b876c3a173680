package app.inject;

import supply.ValueProvider;

/** Asks its provider once, on the first get(), and keeps the value. */
public final class InstanceProvider {
    private static final Object UNSET = new Object();
    private volatile Object value = UNSET;
    private ValueProvider provider;

    public InstanceProvider(ValueProvider provider) {
        this.provider = provider;
    }

    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
