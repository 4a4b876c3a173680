/*
 * Client for the client telemetry service, built on the a_2 base class with 270 passed to its
 * constructor. m turns a binder into a service interface. It reuses a TelemetryServiceProxy that
 * the binder already holds in-process and wraps the binder otherwise. p puts the api value from
 * the ObjectKey options into a Bundle. r and s return the service descriptor and start action
 * strings.
 */
package app.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.bridge2.ApiClientManager;
import app.compat.TimedKey;
import app.connection.ObjectKey;
import app.parcel.ScopeConstants;
import app.sync.ComponentRegistry;

import com.apkhardener.SG;

public final class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
    /**
     * Read by p for the api entry, so it must not be null by the time p runs.
     */
    public final ObjectKey options;

    public TelemetryClient(Context context, Looper looper, ComponentRegistry settings, ObjectKey options, ApiClientManager connectionListener, ApiClientManager failureListener) {
        super(context, looper, 270, settings, connectionListener, failureListener);
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        this.options = options;
    }

    @Override
    public final int getVersion() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return 203400000;
    }

    @Override
    public final IInterface m(IBinder ibinder) {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // A null binder gives null rather than a proxy.
        if (ibinder == null) {
            return null;
        }
        // queryLocalInterface returns the same-process implementation registered for this
        // descriptor, or null for a remote binder. In the null case the instanceof check fails and
        // a new proxy wraps the binder.
        IInterface service = ibinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (service instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) service;
        }
        return new TelemetryServiceProxy(ibinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final TimedKey[] o() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return ScopeConstants.SECOND_SCOPES;
    }

    @Override
    public final Bundle p() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        ObjectKey objectKey = this.options;
        // Calling getClass() throws NullPointerException when options is null, before any Bundle
        // is built.
        objectKey.getClass();
        Bundle bundle = new Bundle();
        String key = objectKey.value;
        // When value is null, the bundle is returned empty instead of carrying a null api entry.
        if (key != null) {
            bundle.putString("api", key);
        }
        return bundle;
    }

    @Override
    public final String r() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        // Must match the descriptor used in m, or local binders would not be recognised there.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        int mode = SG.OP;
        if (mode == 0) {
            int next = mode + 1;
        }
        return true;
    }
}
