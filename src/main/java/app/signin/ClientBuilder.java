/*
 * Picks an API client by kind: kind 2 builds the telemetry client, and every other kind builds the
 * sign-in client.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.a_2;

import app.api.ConnectionListener;
import app.api.FailureListener;
import app.bridge2.ApiClientManager;
import app.client.TelemetryClient;
import app.connection.ObjectKey;
import app.sync.ComponentRegistry;

/** Builds an API's client, by {@link #kind}: 2 the telemetry client, 0 the sign-in client. */
public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    public final a_2 buildClient(Context context, Looper looper, ComponentRegistry settings, Object options,
                                 ConnectionListener connectionListener, FailureListener failureListener) {
        // For kind 2, options must be an ObjectKey and both listeners ApiClientManager instances,
        // or the casts throw ClassCastException.
        if (kind == 2) {
            return new TelemetryClient(context, looper, settings, (ObjectKey) options,
                    (ApiClientManager) connectionListener, (ApiClientManager) failureListener);
        }
        // The sign-in client ignores options and takes the listeners as given.
        return new SignInClient(context, looper, settings, connectionListener, failureListener);
    }
}
