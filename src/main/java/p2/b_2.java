package p2;

import android.app.Activity;
import android.content.Context;

import app.camera3.CameraSuspendLambda2;

/**
 * Window layout information as a flow (WindowInfoTrackerImpl): collecting the flow of an activity
 * registers a listener with the window backend {@link #U}; the listener is removed when the
 * collection ends (CameraSuspendLambda2 kind 6).
 */
public final class b_2 {
    public final q2.a_2 U;

    public b_2(q2.a_2 windowBackend) {
        this.U = windowBackend;
    }

    /** The tracker of this device (WindowInfoTracker.getOrCreate): this build has no window extensions. */
    public static b_2 getOrCreate(Context context) {
        return new b_2(new q2.EmptyWindowBackend());
    }

    /** windowLayoutInfo(activity): callbackFlow { register; awaitClose { unregister } }. */
    public x6.g_2 windowLayoutInfo(Activity activity) {
        return new x6.c_2(new CameraSuspendLambda2(this, activity, null, 6), c6.i_2.T, -2, w6.a_2.SUSPEND);
    }
}
