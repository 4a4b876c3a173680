package androidx.lifecycle;

import android.app.Application;

/**
 * The process lifecycle initializer: the application the manifest names attaches the process
 * lifecycle ({@link h0_2}) once at start, before the first activity is created.
 */
public final class ProcessLifecycleInitializer extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        h0_2.get().attach(this);
    }
}
