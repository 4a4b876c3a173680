// Stands in for ML Kit's MlKitContext (com.google.mlkit:common): the process-wide ML Kit context
// and its components (here only SharedPrefManager).
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public class MlKitContext {
    private static MlKitContext instance;
    private final Context applicationContext;
    private SharedPrefManager sharedPrefManager;

    private MlKitContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized MlKitContext initializeIfNeeded(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new MlKitContext(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized MlKitContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MlKitContext has not been initialized");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Only SharedPrefManager is served, made on first request; any other type throws
     * IllegalArgumentException, unlike ML Kit, whose component runtime serves each component it
     * has registered.
     */
    public synchronized <T> T get(Class<T> type) {
        if (type != SharedPrefManager.class) {
            throw new IllegalArgumentException("No component for " + type);
        }
        if (sharedPrefManager == null) {
            sharedPrefManager = new SharedPrefManager(applicationContext);
        }
        return type.cast(sharedPrefManager);
    }
}
