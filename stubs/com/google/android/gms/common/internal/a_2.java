// Stand-in for Play Services' base client (BaseGmsClient with GmsClient): a client of one Play
// Services service. connect binds the service's start action through the connection supervisor
// (ConnectionManager); once bound, the service broker is asked for the service, and the answers
// come back as messages to ClientHandler. The field and method letters are the ones the app's
// code uses. States (m): 1 disconnected, 2 connecting (bind), 3 connecting (local), 4 connected,
// 5 disconnecting.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.ApiClient;
import app.api.ConnectionListener;
import app.api.FailureListener;
import app.compat.AvailabilityChecker;
import app.compat.AvailabilityUtils;
import app.compat.ErrorResult;
import app.compat.TimedKey;
import app.connection.AccountAccessor;
import app.connection.ClientCallbacks;
import app.connection.ClientHandler;
import app.connection.ClientServiceConnection;
import app.connection.ConnectionManager;
import app.connection.ErrorCallback;
import app.connection.FetchResult;
import app.connection.GetServiceResponse;
import app.connection.InstanceHolder;
import app.connection.PendingRequest;
import app.connection.PostInitCallback;
import app.connection.Preconditions;
import app.connection.ServiceBrokerProxy;
import app.connection.ServiceConnectedCallback;
import app.connection.ServiceKey;
import app.sync.ComponentRegistry;
import listeners.Listener;

public abstract class a_2 implements ApiClient {
    public final Context context;
    /** The connection supervisor. */
    public final ConnectionManager d;
    /** Handler of the connection's messages. */
    public final ClientHandler e;
    /** Guards the state and the service. */
    public final Object f = new Object();
    /** Guards the service broker. */
    public final Object g = new Object();
    /** The bound service broker. */
    public ServiceBrokerProxy h;
    /** Told how the connection attempt went. */
    public ClientCallbacks i;
    /** The service, once connected. */
    public IInterface j;
    /** Pending callbacks, cancelled on disconnect. */
    public final ArrayList k = new ArrayList();
    /** The current service connection. */
    public ClientServiceConnection l;
    /** State. */
    public int m = 1;
    /** Holds the ConnectionListener. */
    public final InstanceHolder n;
    /** Holds the FailureListener. */
    public final InstanceHolder o;
    /** Play Services' id of this service. */
    public final int p;
    /** Attribution tag. */
    public volatile String r;
    /** A connection failure kept for the handler. */
    public ErrorResult s;
    /** Set when the binding broke while connecting. */
    public boolean t;
    /** What the service sent with the connection. */
    public volatile GetServiceResponse u;
    /** Counts connection attempts; stale messages carry an old count. */
    public final AtomicInteger v = new AtomicInteger(0);
    /** Scopes asked for. */
    public final Set w;
    /** The service bound. */
    public ServiceKey x;
    /** Why the client was last disconnected. */
    public volatile String y;

    public a_2(Context context, Looper looper, int serviceId, ComponentRegistry settings,
               ConnectionListener connectionListener, FailureListener failureListener) {
        Preconditions.checkNotNullWithMessage(SG.d(""), context);
        this.context = context;
        synchronized (ConnectionManager.lock) {
            if (ConnectionManager.instance == null) {
                ConnectionManager.instance = new ConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
        }
        this.d = ConnectionManager.instance;
        this.e = new ClientHandler(this, looper);
        this.p = serviceId;
        this.n = connectionListener == null ? null : new InstanceHolder(connectionListener);
        this.o = failureListener == null ? null : new InstanceHolder(failureListener);
        this.w = settings == null || settings.scopes == null ? Collections.emptySet() : settings.scopes;
    }

    /** The service's interface over its binder. */
    public abstract IInterface m(IBinder binder);

    /** The service's interface descriptor. */
    public abstract String r();

    /** The action that starts the service. */
    public abstract String s();

    /** Features this client's API brings. */
    public TimedKey[] o() {
        return new TimedKey[0];
    }

    /** Extras for the service request. */
    public Bundle p() {
        return new Bundle();
    }

    /** Whether the service is looked up dynamically. */
    public boolean t() {
        return false;
    }

    /** The connected service. */
    public final IInterface q() throws DeadObjectException {
        synchronized (f) {
            if (m == 5) {
                throw new DeadObjectException();
            }
            if (!isConnected()) {
                throw new IllegalStateException(SG.d(""));
            }
            IInterface service = j;
            Preconditions.checkNotNullWithMessage(SG.d(""), service);
            return service;
        }
    }

    /** Moves to the state: binds the service when connecting, unbinds it when disconnecting. */
    public final void v(int state, IInterface service) {
        synchronized (f) {
            m = state;
            j = service;
            if (state == 1) {
                ClientServiceConnection connection = l;
                if (connection != null) {
                    d.unbindService(x.action, connection, x.dynamicLookup);
                    l = null;
                }
            } else if (state == 2 || state == 3) {
                ClientServiceConnection connection = l;
                if (connection != null && x != null) {
                    Log.e(SG.d(""), SG.d("") + x);
                    d.unbindService(x.action, connection, x.dynamicLookup);
                    v.incrementAndGet();
                }
                ClientServiceConnection created = new ClientServiceConnection(this, v.get());
                l = created;
                x = new ServiceKey(s(), t());
                if (!d.bindService(x, created, context.getClass().getName())) {
                    Log.w(SG.d(""), SG.d("") + x);
                    e.sendMessage(e.obtainMessage(7, v.get(), -1, new ErrorCallback(this, 16)));
                }
            } else if (state == 4) {
                Preconditions.checkNotNull(service);
            }
        }
    }

    /** Moves from one state to another; false when the client wasn't in the first. */
    public static boolean u(a_2 client, int from, int to, IInterface service) {
        synchronized (client.f) {
            if (client.m != from) {
                return false;
            }
            client.v(to, service);
            return true;
        }
    }

    @Override
    public final boolean isConnected() {
        synchronized (f) {
            return m == 4;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (f) {
            return m == 2 || m == 3;
        }
    }

    /** Starts connecting; the callbacks are told how it went. */
    @Override
    public final void addListener(ClientCallbacks callbacks) {
        Preconditions.checkNotNullWithMessage(SG.d(""), callbacks);
        i = callbacks;
        v(2, null);
    }

    @Override
    public final void disconnect() {
        v.incrementAndGet();
        ArrayList pending;
        synchronized (k) {
            pending = new ArrayList(k);
        }
        for (Object request : pending) {
            ((PendingRequest) request).cancel();
        }
        synchronized (k) {
            k.clear();
        }
        synchronized (g) {
            h = null;
        }
        v(1, null);
    }

    @Override
    public final void setTag(String reason) {
        y = reason;
        disconnect();
    }

    @Override
    public final String getLastDisconnectMessage() {
        return y;
    }

    @Override
    public int getVersion() {
        return AvailabilityUtils.versionCode;
    }

    @Override
    public final String getEndpoint() {
        if (!isConnected() || h == null) {
            throw new RuntimeException(SG.d(""));
        }
        return AvailabilityChecker.PACKAGE;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public final Set getPermissions() {
        return isReady() ? w : Collections.emptySet();
    }

    @Override
    public final TimedKey[] getFeatures() {
        GetServiceResponse response = u;
        return response == null ? null : response.features;
    }

    /** Asks the bound broker for the service; its answer comes to a PostInitCallback. */
    @Override
    public final void connect(AccountAccessor accessor, Set scopes) {
        FetchResult request = new FetchResult(p, AvailabilityUtils.versionCode, context.getPackageName(), r);
        request.scopes = scopes == null ? new Parcelable[0] : (Parcelable[]) scopes.toArray(new Parcelable[0]);
        request.extras = p();
        request.accessor = accessor == null ? null : accessor.asBinder();
        request.requestedFeatures = o();
        request.apiFeatures = o();
        try {
            synchronized (g) {
                ServiceBrokerProxy broker = h;
                if (broker != null) {
                    broker.requestService(new PostInitCallback(this, v.get()), request);
                } else {
                    Log.w(SG.d(""), SG.d(""));
                }
            }
        } catch (SecurityException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            failRequest(ex);
        } catch (Exception ex) {
            if (ex instanceof DeadObjectException) {
                Log.w(SG.d(""), SG.d(""), ex);
                e.sendMessage(e.obtainMessage(6, v.get(), 3));
                return;
            }
            failRequest(ex);
        }
    }

    // The request didn't reach the broker: report an internal error for this attempt.
    private void failRequest(Exception ex) {
        Log.w(SG.d(""), SG.d(""), ex);
        e.sendMessage(e.obtainMessage(1, v.get(), -1, new ServiceConnectedCallback(this, 8, null, null)));
    }

    @Override
    public final void setCallback(Listener callback) {
        callback.onSignOutComplete();
    }
}
