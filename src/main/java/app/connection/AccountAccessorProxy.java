package app.connection;

import android.os.IBinder;

import app.ipc.RemoteProxy;

/** The account accessor of another process, reached through its binder. */
public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
