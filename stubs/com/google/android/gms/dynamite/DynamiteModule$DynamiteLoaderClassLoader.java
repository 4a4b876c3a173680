// Stand-in for Play Services' DynamiteModule.DynamiteLoaderClassLoader: the app-wide holder of
// the class loader that dynamic modules load through (ModuleLoader reads and sets its field by
// reflection; the field's name is hidden in the code, so that lookup fails and ModuleLoader
// falls back to the provider).
package com.google.android.gms.dynamite;

public final class DynamiteModule$DynamiteLoaderClassLoader {
    public static ClassLoader sClassLoader;
}
