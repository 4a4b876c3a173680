package inject;

import app.lazy.LazyValue;

/** Dagger InstanceFactory: hands out the instance it was made with (the application Context). */
public final class ContextHolder implements LazyValue {
    public final Object instance;

    public ContextHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
