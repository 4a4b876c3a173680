/*
 * Tracks one Play Services binding and passes its ServiceConnection events on to every client
 * connection in callbacks. startBinding binds with this object as the connection and posts message
 * 1 as a bind timeout. onServiceConnected and onServiceDisconnected cancel that timeout, record
 * the binder and component name, and forward the event, all under the lock on manager.connections.
 * stopBinding unbinds and sets status back to 2.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.apkhardener.SG;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.compat.AvailabilityChecker;

/**
 * One bound Play Services service, shared by the clients' connections in {@link #callbacks}:
 * status 1 connected, 2 disconnected, 3 binding.
 */
public final class ConnectionState implements ServiceConnection {
    public final ConnectionManager manager;
    public final ServiceKey key;
    public final HashMap callbacks = new HashMap();
    public int status = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName name;

    public ConnectionState(ConnectionManager manager, ServiceKey key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        synchronized (manager.connections) {
            // Cancels the pending bind timeout, so ConnectionCallback will not report a disconnect
            // for a service that did connect.
            manager.handler.removeMessages(1, key);
            binder = service;
            name = componentName;
            for (Object connection : callbacks.values()) {
                ((ServiceConnection) connection).onServiceConnected(componentName, service);
            }
            status = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (manager.connections) {
            manager.handler.removeMessages(1, key);
            binder = null;
            name = componentName;
            for (Object connection : callbacks.values()) {
                ((ServiceConnection) connection).onServiceDisconnected(componentName);
            }
            status = 2;
        }
    }

    /** Binds the service; while it binds a timeout is pending. */
    public final void startBinding(String source, Executor executor) {
        status = 3;
        Intent intent = new Intent(key.action).setPackage(AvailabilityChecker.PACKAGE);
        // bound records whether the system accepted the bind; the flags value is passed to
        // Context.bindService as it stands.
        bound = manager.manager.bindService(manager.context, source, intent, this, 4225, executor);
        if (bound) {
            // Arms the timeout for maxIdleMillis; if the service has not connected by then,
            // ConnectionCallback's message 1 gives up on it.
            manager.handler.sendMessageDelayed(manager.handler.obtainMessage(1, key), manager.maxIdleMillis);
            return;
        }
        // After a refused bind, status returns to 2 and unbindService still runs;
        // ClassLoaderCompat logs any not-bound error it raises instead of throwing.
        status = 2;
        Log.w(SG.d(""), SG.d("") + key);
        manager.manager.unbindService(manager.context, this);
    }

    /**
     * The timeout is removed first, so no message 1 stays pending for a connection that has been
     * torn down.
     */
    public final void stopBinding() {
        manager.handler.removeMessages(1, key);
        manager.manager.unbindService(manager.context, this);
        bound = false;
        status = 2;
    }
}
