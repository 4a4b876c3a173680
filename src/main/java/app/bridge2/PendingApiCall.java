/*
 * Base type for the calls that ApiClientManager queues and runs. Each call reports the features it
 * needs and whether to wait for missing ones, executes against the manager, and fails with either
 * a Status or an exception. type picks which calls failPending removes when its flag is set: only
 * type 2.
 */
package app.bridge2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.bridge.CameraHub;
import app.compat.TimedKey;

import com.apkhardener.SG;
import com.google.android.gms.common.api.Status;

public abstract class PendingApiCall {
    public final int type;

    public PendingApiCall(final int type) {
        this.type = type;
    }
    public abstract TimedKey[] getRequiredFeatures(final ApiClientManager manager);
    public abstract boolean shouldRun(final ApiClientManager manager);
    public abstract void execute(final ApiClientManager manager) throws DeadObjectException;
    public abstract void failWith(final Status status);
    public abstract void failWithException(final Exception exception);
    public abstract void notifyCallback(final CameraHub callback, final boolean signInRequired);

    /**
     * Wraps a RemoteException as status code 19 with text "SimpleName: message". For example, a
     * DeadObjectException with no message gives "DeadObjectException: null".
     */
    public static Status toStatus(final RemoteException ex) {
        final int n = SG.OP;
        if (n == 0) {
            final int next = n + 1;
        }
        final String s = ex.getClass().getSimpleName() + ": " + ex.getLocalizedMessage();
        return new Status(19, s, null, null);
    }
}
