package app.client;

import android.os.IBinder;

import app.ipc.RemoteProxy;

/** Play Services' client telemetry service, reached through its binder. */
public final class TelemetryServiceProxy extends RemoteProxy {
    public TelemetryServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
