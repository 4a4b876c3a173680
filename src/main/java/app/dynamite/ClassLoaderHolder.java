package app.dynamite;

/** A class loader for the provider's module code set by the host, if any. */
public final class ClassLoaderHolder {
    public static volatile ClassLoader loader;

    private ClassLoaderHolder() {
    }

    public static ClassLoader get() {
        return loader;
    }
}
