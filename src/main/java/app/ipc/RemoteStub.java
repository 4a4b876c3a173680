/*
 * Server-side `Binder` base that receives calls sent by `RemoteProxy`. The constructor registers
 * the object under its descriptor. `onTransact` first routes system codes to `Binder`'s own
 * handling and checks the interface token on user codes. It then passes the call to
 * `dispatchTransact` or `onOptionalTransact`, depending on `kind`. Both of those return false by
 * default, which reports the code as unhandled, so a subclass must override the one its kind uses.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.apkhardener.SG;

public abstract class RemoteStub extends Binder implements IInterface {
    public final int kind;

    public RemoteStub(String descriptor, int kind) {
        this.kind = kind;
        // Registers this object for the descriptor, so a query for that descriptor in the same
        // process returns it directly.
        attachInterface(this, descriptor);
    }

    public boolean dispatchTransact(int code, Parcel data,
            Parcel reply) {
        return false;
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
                return this;
        }
    }

    public boolean onOptionalTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // Codes above the last user call code go to Binder first; others must carry the interface token.
        switch (kind) {
            default:
                // If `Binder` declines a system code, the call still reaches `dispatchTransact`,
                // with no token check.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // A missing or different interface token makes `enforceInterface` throw
                    // `SecurityException` before any dispatch.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransact(code, data, reply);
            case 0:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Kind 0 sends calls to `onOptionalTransact` instead of `dispatchTransact`;
                // otherwise the routing matches the default branch.
                return this.onOptionalTransact(code, data, reply);
        }
    }
}
