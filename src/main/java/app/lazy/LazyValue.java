package app.lazy;

/** Dagger Provider: hands out an instance. */
public interface LazyValue {
    Object get();
}
