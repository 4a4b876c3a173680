package app.dynamite;

import dalvik.system.DelegateLastClassLoader;

/** API 29 class loading of the provider's module code: the module's own classes first. */
public final class ClassLoaderCompat {
    private ClassLoaderCompat() {
    }

    /** Nothing to set up before loading on API 29+ (kept as its own step). */
    public static void prepare() {
    }

    public static ClassLoader create(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
