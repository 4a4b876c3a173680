/*
 * Client-side binder proxy that sends calls to a remote object. `newParcel` starts each request
 * with the interface token. The caller then writes arguments and passes the parcel to `transact`
 * when no result is needed, or to `transactWithReply` when it is. Both methods recycle the request
 * parcel, so it must not be touched after the call.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.apkhardener.SG;

public abstract class RemoteProxy implements IInterface {
    /**
     * Read only by `asBinder`, where every value returns `remote`.
     */
    public final int kind;

    public final IBinder remote;

    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public void transact(int code, Parcel data) {
        try {
            int op = SG.OP;
            if (op == 0) {
                int next = op + 1;
            }
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes a synchronous call that blocks until the remote side writes its
                // reply.
                remote.transact(code, data, reply, 0);
                // Re-raises in this process an exception that the remote side wrote into the
                // reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // Any failure, including a checked `RemoteException`, passes through unchanged
            // although the method declares no exceptions.
            throw rethrow(throwable);
        }
    }

    @Override
    public final IBinder asBinder() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        switch (kind) {
            case 0:
            default:
                return remote;
        }
    }

    public Parcel transactWithReply(int code, Parcel data)
            throws RemoteException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException exception) {
            reply.recycle();
            throw exception;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public Parcel newParcel() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        Parcel parcel = Parcel.obtain();
        // The token written here must match the descriptor that `RemoteStub.onTransact` checks
        // with `enforceInterface`, or user-code calls are rejected.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op at run time, so the original throwable is thrown
        // with its real type.
        throw (T) thrown;
    }

}
