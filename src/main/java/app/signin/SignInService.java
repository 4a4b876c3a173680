package app.signin;

import android.os.IBinder;

import app.ipc.RemoteProxy;

/** Play Services' sign-in service, reached through its binder. */
public final class SignInService extends RemoteProxy {
    public SignInService(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
