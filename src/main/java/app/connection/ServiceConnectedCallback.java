/*
 * PendingRequest that PostInitCallback posts with code 1, carrying the status, service binder and
 * extras of a broker reply. For status 0, ClientHandler calls isComplete, which checks the binder
 * and creates the client's interface. When isComplete returns false or the status is non-zero,
 * ClientHandler calls onResult, which passes the failure to the FailureListener held in o when o
 * is set.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.api.ConnectionListener;
import app.api.FailureListener;
import app.compat.ErrorResult;
import com.apkhardener.SG;
import com.google.android.gms.common.internal.a_2;

public final class ServiceConnectedCallback extends PendingRequest {

    public final a_2 client2;
    public final IBinder binder;

    public ServiceConnectedCallback(a_2 client, int statusCode, IBinder binder, Bundle bundle) {
        super(client, statusCode, bundle);
        this.client2 = client;
        this.binder = binder;
    }

    @Override // app.connection.PendingRequest
    public final void onResult(ErrorResult result) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        a_2 owner = this.client2;
        InstanceHolder holder = owner.o;
        if (holder != null) {
            ((FailureListener) holder.client).onConnectionFailed(result);
        }
        System.currentTimeMillis();
    }

    @Override // app.connection.PendingRequest
    public final boolean isComplete() {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        String tag = SG.d("");
        IBinder service = this.binder;
        String descriptor;
        try {
            // A null binder goes to Assertions.fail before the descriptor is read.
            Preconditions.checkNotNull(service);
            descriptor = service.getInterfaceDescriptor();
        } catch (RemoteException unused) {
            // A RemoteException while reading the descriptor is logged and counts as a failed
            // connection.
            Log.w(tag, SG.d(""));
            return false;
        }
        a_2 owner = this.client2;
        // The binder's descriptor must equal r(). A mismatch is logged with both values and
        // returns false.
        if (!owner.r().equals(descriptor)) {
            String expected = owner.r();
            StringBuilder message = new StringBuilder(SG.d(""));
            message.append(expected);
            message.append(SG.d(""));
            message.append(descriptor);
            Log.w(tag, message.toString());
            return false;
        }
        IInterface created = owner.m(service);
        if (created == null) {
            return false;
        }
        // u(owner, 2, 4, created) is tried first, and u(owner, 3, 4, created) only if the first
        // returns false. When both return false, the call fails without notifying n.
        if (!a_2.u(owner, 2, 4, created) && !a_2.u(owner, 3, 4, created)) {
            return false;
        }
        // s is cleared on success, so a later code 5 in ClientHandler reports status 8 rather than
        // an old failure. The ConnectionListener in n then gets onConnected.
        owner.s = null;
        InstanceHolder holder = owner.n;
        if (holder != null) {
            ((ConnectionListener) holder.client).onConnected();
        }
        return true;
    }
}
