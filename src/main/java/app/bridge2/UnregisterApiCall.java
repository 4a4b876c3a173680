/*
 * Pending API call, created with the superclass value 4, whose execution removes the null key from
 * the client manager's registrations and completes its task with false. shouldRun returns false
 * and getRequiredFeatures returns null; both only look up the null key in registrations first.
 * Failures end as exceptions on the completion source, with remote errors turned into a Status
 * first, and notifyCallback does nothing. The ApiRequest passed to the constructor is not stored.
 */
package app.bridge2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.apkhardener.SG;
import com.google.android.gms.common.api.Status;

import app.api.ApiException;
import app.bridge.CameraHub;
import app.compat.TimedKey;
import app.tasks.TaskCompletionSource;

public final class UnregisterApiCall extends PendingApiCall {
    public final TaskCompletionSource completionSource;

    public UnregisterApiCall(final ApiRequest apiRequest, final TaskCompletionSource completionSource) {
        super(4);
        this.completionSource = completionSource;
    }

    @Override
    public final boolean shouldRun(final ApiClientManager apiClientManager) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        apiClientManager.registrations.get(null);
        return false;
    }

    @Override
    public final TimedKey[] getRequiredFeatures(final ApiClientManager apiClientManager) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        apiClientManager.registrations.get(null);
        return null;
    }

    @Override
    public final void failWith(final Status status) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // Every Status becomes a plain ApiException here; there is no StatusException branch.
        completionSource.trySetException(new ApiException(status));
    }

    @Override
    public final void failWithException(final Exception ex) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        completionSource.trySetException(ex);
    }

    @Override
    public final void execute(final ApiClientManager apiClientManager) throws DeadObjectException {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        try {
            // declares DeadObjectException for the catch clauses below
            if (false) {
                throw (DeadObjectException) null;
            }
            removeAndComplete(apiClientManager);
        }
        catch (DeadObjectException ex) {
            // A dead connection first fails this call's task and is then rethrown, so the caller
            // also sees the lost connection.
            failWith(PendingApiCall.toStatus(ex));
            throw ex;
        }
        catch (RemoteException ex2) {
            // Other remote errors are turned into a Status and wrapped by failWith.
            failWith(PendingApiCall.toStatus(ex2));
        }
        catch (RuntimeException ex3) {
            // Runtime errors are set on the source unchanged.
            completionSource.trySetException(ex3);
        }
    }

    @Override
    public final void notifyCallback(final CameraHub cameraHub, final boolean b) {
    }

    public final void removeAndComplete(final ApiClientManager apiClientManager) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        apiClientManager.registrations.remove(null);
        // The entry is removed before the result is published, so by the time the task holds false
        // the registration is already gone.
        completionSource.task.publishResult(Boolean.FALSE);
    }
}
