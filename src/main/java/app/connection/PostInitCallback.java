/*
 * Binder callback that the remote side calls back through onOptionalTransact. Codes 1 and 3 each
 * unpack a status, a service binder and extras; for code 3, the extras come from a
 * GetServiceResponse. Both then post code 1 with a ServiceConnectedCallback through the client's
 * e, stamped with the generation captured at construction. After that the client reference is
 * dropped. Code 2 is only read and logged, and any other code returns false.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import app.ipc.ParcelUtils;
import app.ipc.RemoteStub;
import app.service.TrackedClient;
import com.apkhardener.SG;
import com.google.android.gms.common.internal.a_2;

public final class PostInitCallback extends RemoteStub {
    public a_2 client;
    public final int generation;

    public PostInitCallback(a_2 client, int generation) {
        super("", 0);
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        this.client = client;
        this.generation = generation;
    }

    @Override // app.ipc.RemoteStub
    public final boolean onOptionalTransact(int code, Parcel parcel, Parcel reply) {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        if (code == 1) {
            int status = parcel.readInt();
            IBinder service = parcel.readStrongBinder();
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils.enforceNoData(parcel);
            a_2 current = this.client;
            Preconditions.checkNotNullWithMessage(SG.d(""), current);
            a_2 target = this.client;
            int gen = this.generation;
            target.getClass();
            // gen goes into arg1, so ClientHandler drops this message if v has changed since the
            // callback was created. getClass() only forces a NullPointerException for a null
            // target.
            target.e.sendMessage(target.e.obtainMessage(1, gen, -1, new ServiceConnectedCallback(target, status, service, bundle)));
            // Once client is cleared, a second reply to the same callback fails the not-null check
            // above.
            this.client = null;
            reply.writeNoException();
            return true;
        }
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            int status = parcel.readInt();
            IBinder service = parcel.readStrongBinder();
            GetServiceResponse getServiceResponse = (GetServiceResponse) ParcelUtils.readParcelable(parcel, GetServiceResponse.CREATOR);
            ParcelUtils.enforceNoData(parcel);
            a_2 current = this.client;
            Preconditions.checkNotNullWithMessage(SG.d(""), current);
            // Code 3 requires a GetServiceResponse in the parcel; it is stored in u before any
            // other use.
            Preconditions.checkNotNull(getServiceResponse);
            current.u = getServiceResponse;
            // Only for a TrackedClient, the shared InstanceHolder is updated under its own lock.
            // Missing options store EMPTY_OPTIONS; otherwise the stored options are replaced only
            // by a larger id. For example, stored id 3 with incoming id 5 is replaced, while
            // incoming id 3 or 2 keeps it.
            if (current instanceof TrackedClient) {
                ConnectionInfo info = getServiceResponse.telemetryConfig;
                InstanceHolder holder = InstanceHolder.getInstance();
                ConnectionOptions options = info == null ? null : info.options;
                synchronized (holder) {
                    if (options == null) {
                        options = InstanceHolder.EMPTY_OPTIONS;
                        holder.client = options;
                    } else {
                        ConnectionOptions stored = (ConnectionOptions) holder.client;
                        if (stored == null || stored.id < options.id) {
                            holder.client = options;
                        }
                    }
                }
            }
            Bundle extras = getServiceResponse.extras;
            a_2 checked = this.client;
            Preconditions.checkNotNullWithMessage(SG.d(""), checked);
            a_2 target = this.client;
            int gen = this.generation;
            target.getClass();
            target.e.sendMessage(target.e.obtainMessage(1, gen, -1, new ServiceConnectedCallback(target, status, service, extras)));
            this.client = null;
            reply.writeNoException();
            return true;
        }
        // Code 2 reads an int and a Bundle so the parcel is consumed, then logs with Log.wtf;
        // nothing reaches the client.
        parcel.readInt();
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtils.enforceNoData(parcel);
        Log.wtf(SG.d(""), SG.d(""), new Exception());
        reply.writeNoException();
        return true;
    }
}
