/*
 * Proxy over a remote broker binder. requestService writes one request parcel and performs a
 * single synchronous transaction, and asBinder returns the wrapped binder. ClientServiceConnection
 * creates it when a binder connects and stores it in the client's h.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.parcel.ParcelCreator;
import com.apkhardener.SG;

public final class ServiceBrokerProxy implements IInterface {

    public final IBinder remote;

    public ServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        if (SG.OP == 0) {
            int ignored = 0 + 1;

        }
        return this.remote;
    }

    public final void requestService(PostInitCallback callback, FetchResult fetchResult) {
        try {
            if (SG.OP == 0) {
                int ignored = 1 + 1;

            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token comes first so the receiving stub can match the descriptor.
                // The callback binder follows, then a 1 written before the FetchResult, as AIDL
                // does for a non-null parcelable.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                data.writeInt(1);
                ParcelCreator.write(fetchResult, data, 0);
                this.remote.transact(46, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled in finally, whether the transaction succeeds or
                // throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
