/*
 * Runs a request's remote operation against a connected client and reports the outcome through a
 * TaskCompletionSource. shouldRun and getRequiredFeatures answer from the RequestSpec given at
 * construction. execute hands the client and the completion source to the request's handler, and
 * every failure path ends as an exception set on that same source. notifyCallback records the
 * source in a hub's map together with a flag and adds a completion listener to its task, so the
 * hub hears when the task finishes.
 */
package app.bridge2;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.apkhardener.SG;
import com.google.android.gms.common.api.Status;

import app.activity.RequestBuilder;
import app.activity.RequestSpec;
import app.api.ApiException;
import app.api.StatusException;
import app.bridge.CameraHub;
import app.compat.TimedKey;
import data.DataSink;
import app.tasks.TaskCompletionSource;

import java.util.Map;

public final class RegisterApiCall extends PendingApiCall {
    public final DataSink resultSink;
    public final TaskCompletionSource completionSource;
    public final RequestSpec request;
    
    /**
     * n goes to the superclass; the constructor returns normally unless n is 2 and
     * request.required is true.
     */
    public RegisterApiCall(final int n, final RequestSpec request, final TaskCompletionSource completionSource, final DataSink resultSink) {
        super(n);
        this.completionSource = completionSource;
        this.request = request;
        this.resultSink = resultSink;
        if (n != 2 || !request.required) {
            return;
        }
        final String decode = SG.d("");
        androidx.lifecycle.u_2.p(decode);
        throw null;
    }
    
    @Override
    public final boolean shouldRun(final ApiClientManager apiClientManager) {
        // The call is run only when the request is marked required.
        return this.request.required;
    }
    
    @Override
    public final TimedKey[] getRequiredFeatures(final ApiClientManager apiClientManager) {
        // The cast needs request.features to hold a TimedKey array; any other array type fails
        // with ClassCastException.
        return (TimedKey[])this.request.features;
    }
    
    @Override
    public final void failWith(final Status status) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // null check
        this.resultSink.getClass();
        ApiException ex;
        // When status.V is non-null the more specific StatusException is built; both kinds reach
        // the caller through the same trySetException call.
        if (status.V != null) {
            ex = new StatusException(status);
        }
        else {
            ex = new ApiException(status);
        }
        this.completionSource.trySetException(ex);
    }
    
    @Override
    public final void failWithException(final Exception ex) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        this.completionSource.trySetException(ex);
    }
    
    @Override
    public final void execute(final ApiClientManager apiClientManager) throws DeadObjectException {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // The handler receives the completion source itself, so any result it produces is set
        // directly on that source.
        final TaskCompletionSource completionSource = this.completionSource;
        try {
            // declares DeadObjectException for the catch clauses below
            if (false) {
                throw (DeadObjectException) null;
            }
            ((RemoteOperation) ((RequestBuilder) this.request.inner).handler).accept(apiClientManager.client, completionSource);
        }
        catch (DeadObjectException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            // Other remote errors become a Status and go through failWith, so they get the same
            // ApiException wrapping as status failures.
            failWith(PendingApiCall.toStatus(ex2));
        }
        catch (RuntimeException ex3) {
            // Runtime errors skip the Status conversion and are set on the source as they are.
            completionSource.trySetException(ex3);
        }
    }
    
    @Override
    public final void notifyCallback(final CameraHub cameraHub, final boolean b) {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // The flag is boxed and stored as the map value keyed by this call's completion source;
        // the listener added next is a new CameraHub holding both the hub and that source.
        final Boolean value = b;
        final Map map = (Map) cameraHub.secondary;
        final TaskCompletionSource taskCompletionSource = this.completionSource;
        map.put(taskCompletionSource, value);
        taskCompletionSource.task.addOnCompleteListener(new CameraHub(cameraHub, taskCompletionSource, false));
    }

}
