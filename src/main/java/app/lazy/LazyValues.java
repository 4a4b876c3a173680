package app.lazy;

/** Dagger DoubleCheck.provider: a provider that makes its instance once. */
public abstract class LazyValues {
    public static LazyValue build(LazyValue delegate) {
        if (delegate instanceof ValueHolder) {
            return delegate;
        }
        ValueHolder holder = new ValueHolder();
        holder.initializer = delegate;
        return holder;
    }
}
