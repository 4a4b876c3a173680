/*
 * A client proxy for Play Services' module loader service. Every call writes the context wrapper
 * and the module name first. It then writes either a version and an optional cursor, or, for the
 * cursor query, a staged flag and a caller value. The parcel goes out under a fixed code, and the
 * reply's binder comes back as a wrapped object.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.ParcelUtils;
import app.ipc.RemoteProxy;
import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

/** Play Services' dynamic module loader, reached through its binder. */
public final class RemoteModule extends RemoteProxy {
    public RemoteModule(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public final WrappedObject createModuleContext(ObjectWrapper context, String name, int version) throws RemoteException {
        return call(2, context, name, version, null);
    }

    public final WrappedObject createModuleContextV2(ObjectWrapper context, String name, int version) throws RemoteException {
        // Same layout as createModuleContext but sent under code 4; no cursor is written.
        return call(4, context, name, version, null);
    }

    public final WrappedObject createModuleContextWithCursor(ObjectWrapper context, String name, int version, ObjectWrapper cursor) throws RemoteException {
        // Code 8 appends the cursor wrapper after the version; it is the only call here whose
        // parcel carries a cursor.
        return call(8, context, name, version, cursor);
    }

    public final WrappedObject queryModuleCursor(ObjectWrapper context, String name, boolean staged, Long caller) throws RemoteException {
        Parcel data = newParcel();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString(name);
        // The boolean travels as an int, 1 or 0.
        data.writeInt(staged ? 1 : 0);
        // Unboxing the Long throws NullPointerException if caller is null.
        data.writeLong(caller);
        Parcel reply = transactWithReply(7, data);
        WrappedObject result = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    private WrappedObject call(int code, ObjectWrapper context, String name, int version, ObjectWrapper cursor) throws RemoteException {
        Parcel data = newParcel();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString(name);
        data.writeInt(version);
        // A null cursor is left out entirely rather than written as a null binder, so codes 2 and
        // 4 send only three values.
        if (cursor != null) {
            ParcelUtils.writeStrongInterface(data, cursor);
        }
        Parcel reply = transactWithReply(code, data);
        WrappedObject result = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
