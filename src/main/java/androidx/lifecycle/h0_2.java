package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.bridge.DispatchTask2;

/**
 * The lifecycle of the whole process (ProcessLifecycleOwner): started while any activity is
 * started, resumed while any is resumed. When the last activity pauses, ON_PAUSE and ON_STOP are
 * sent only after {@link #TIMEOUT_MS}, so that a configuration change does not send them.
 */
public final class h0_2 implements t_2 {
    public static final long TIMEOUT_MS = 700L;
    private static final h0_2 INSTANCE = new h0_2();

    /** Started activities. */
    public int T;
    /** Resumed activities. */
    public int U;
    /** ON_PAUSE has been sent. */
    public boolean V = true;
    /** ON_STOP has been sent. */
    public boolean W = true;
    public Handler X;
    public final w_2 Y = new w_2(this);
    /** Sends the delayed pause and stop (DispatchTask2 kind 2). */
    public final DispatchTask2 Z = new DispatchTask2(2, this);

    public static h0_2 get() {
        return INSTANCE;
    }

    @Override
    public w_2 getLifecycle() {
        return Y;
    }

    public void activityStarted() {
        T++;
        if (T == 1 && W) {
            Y.e(m_2.ON_START);
            W = false;
        }
    }

    public void activityResumed() {
        U++;
        if (U == 1) {
            if (V) {
                Y.e(m_2.ON_RESUME);
                V = false;
            } else {
                X.removeCallbacks(Z);
            }
        }
    }

    public void activityPaused() {
        U--;
        if (U == 0) {
            X.postDelayed(Z, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        T--;
        if (T == 0 && V) {
            Y.e(m_2.ON_STOP);
            W = true;
        }
    }

    /** Starts following the application's activities; the process lifecycle becomes CREATED. */
    public void attach(Context context) {
        X = new Handler(Looper.getMainLooper());
        Y.e(m_2.ON_CREATE);
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityStarted();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityResumed();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStopped();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
