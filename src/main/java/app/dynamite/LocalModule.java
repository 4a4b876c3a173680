/*
 * A client proxy for the module loader in this process. Each method writes the context wrapper,
 * module name, version and cursor wrapper into a parcel, sends it under a transaction code, and
 * returns the reply's binder as a wrapped object.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.ParcelUtils;
import app.ipc.RemoteProxy;
import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

/** The module loader class loaded into this process, reached through its binder. */
public final class LocalModule extends RemoteProxy {
    public LocalModule(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public final WrappedObject createModuleContext(ObjectWrapper context, String name, int version, ObjectWrapper cursor) throws RemoteException {
        // Codes 2 and 3 share one argument layout; the two variants differ only in the transaction
        // code.
        return call(2, context, name, version, cursor);
    }

    public final WrappedObject createModuleContextV2(ObjectWrapper context, String name, int version, ObjectWrapper cursor) throws RemoteException {
        return call(3, context, name, version, cursor);
    }

    private WrappedObject call(int code, ObjectWrapper context, String name, int version, ObjectWrapper cursor) throws RemoteException {
        Parcel data = newParcel();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString(name);
        data.writeInt(version);
        ParcelUtils.writeStrongInterface(data, cursor);
        Parcel reply = transactWithReply(code, data);
        // The binder is read before the reply is recycled, since a recycled parcel may be reused.
        WrappedObject result = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
