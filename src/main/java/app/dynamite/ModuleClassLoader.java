package app.dynamite;

import dalvik.system.PathClassLoader;

/** Loads the provider's module code before API 29: the module's own classes before the parent's. */
public final class ModuleClassLoader extends PathClassLoader {
    public ModuleClassLoader(String path, ClassLoader parent) {
        super(path, parent);
    }

    @Override
    protected final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("java.") && !name.startsWith("android.")) {
            try {
                return findClass(name);
            } catch (ClassNotFoundException e) {
                // not in the module: ask the parent
            }
        }
        return super.loadClass(name, resolve);
    }
}
