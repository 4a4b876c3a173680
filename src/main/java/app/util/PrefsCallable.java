package app.util;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

/** Kind 1: reads the ML SDK instance id from ML Kit's preferences. */
public final class PrefsCallable implements Callable {
    public final SharedPrefManager prefManager;

    public PrefsCallable(SharedPrefManager prefManager, int kind) {
        this.prefManager = prefManager;
    }

    @Override
    public Object call() {
        return prefManager.getMlSdkInstanceId();
    }
}
