/*
 * Tracks service bindings by ServiceKey, with the connections for each key kept in the callbacks
 * of a ConnectionState. All bind and unbind work happens while holding the connections map's
 * monitor. bindService creates or joins a state and starts binding when needed. unbindService
 * removes one connection and, once none remain, posts message 0 for the key after
 * unbindDelayMillis. A later bindService for the same key removes that pending message, so a quick
 * rebind reuses the existing state.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.compat.ClassLoaderCompat;
import app.ipc.ServiceHandler;

import com.apkhardener.SG;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maintains connections between this client and services.
 */
public final class ConnectionManager {

    public static ConnectionManager instance;
    public static HandlerThread handlerThread;
    public static final Object lock;
    public final HashMap connections;
    public final Context context;
    public volatile ServiceHandler handler;
    public final ClassLoaderCompat manager;
    /**
     * Delay of 5000 ms between the last connection leaving and message 0 reaching the handler.
     */
    public final long unbindDelayMillis;
    public final long maxIdleMillis;

    static {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        lock = new Object();
    }

    public ConnectionManager(Context context, Looper looper) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        this.connections = new HashMap<>();
        ConnectionCallback callback = new ConnectionCallback(this);
        // Only the application context is kept, so the manager does not hold on to the caller's
        // activity or service context.
        this.context = context.getApplicationContext();
        ServiceHandler createdHandler = new ServiceHandler(looper, callback);
        Looper.getMainLooper();
        this.handler = createdHandler;
        // Lazily creates the shared instance under its lock
        if (ClassLoaderCompat.instance == null) {
            synchronized (ClassLoaderCompat.lock) {
                if (ClassLoaderCompat.instance == null) {
                    ClassLoaderCompat created = new ClassLoaderCompat();
                    new ConcurrentHashMap<>();
                    ClassLoaderCompat.instance = created;
                }
            }
        }
        ClassLoaderCompat shared = ClassLoaderCompat.instance;
        Preconditions.checkNotNull(shared);
        this.manager = shared;
        this.unbindDelayMillis = 5000L;
        this.maxIdleMillis = 300000L;
    }

    /**
     * Throws IllegalStateException if the key has no state or the connection is not registered for
     * it. Each unbind must therefore match an earlier bind with the same action and flag.
     */
    public final void unbindService(String action, ServiceConnection connection, boolean flag) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        ServiceKey key = new ServiceKey(action, flag);
        String missingConnectionMessage = SG.d("");
        String missingStateMessage = SG.d("");
        Preconditions.checkNotNullWithMessage(SG.d(""), connection);
        synchronized(this.connections) {
            ConnectionState state = (ConnectionState)this.connections.get(key);
            if(state == null) {
                throw new IllegalStateException(missingStateMessage.concat(key.toString()));
            }
            if(!state.callbacks.containsKey(connection)) {
                throw new IllegalStateException(missingConnectionMessage.concat(key.toString()));
            }
            state.callbacks.remove(connection);
            // Only removing the last connection schedules the delayed message. The state itself
            // stays in connections here.
            if(state.callbacks.isEmpty()) {
                Message message = this.handler.obtainMessage(0, key);
                this.handler.sendMessageDelayed(message, this.unbindDelayMillis);
            }

        }
    }

    public final boolean bindService(ServiceKey key, ClientServiceConnection connection, String source) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        String duplicateMessage = SG.d("");
        synchronized(this.connections) {
            ConnectionState state = (ConnectionState)this.connections.get(key);
            // First bind for this key: the connection goes into callbacks before startBinding
            // runs.
            if(state == null) {
                state = new ConnectionState(this, key);
                state.callbacks.put(connection, connection);
                state.startBinding(source, null);
                this.connections.put(key, state);
            } else {
                // Cancels any delayed message 0 for this key left by an earlier unbind.
                this.handler.removeMessages(0, key);
                if(state.callbacks.containsKey(connection)) {
                    // Registering the same connection twice for one key is rejected.
                    throw new IllegalStateException(duplicateMessage.concat(key.toString()));
                }

                state.callbacks.put(connection, connection);
                int status = state.status;
                // Status 1 hands the stored name and binder to the new connection right away, and
                // status 2 starts binding again. Any other status leaves the new connection
                // waiting.
                if (status == 1) {
                    connection.onServiceConnected(state.name, state.binder);
                } else if(status == 2) {
                    state.startBinding(source, null);
                }
            }

            // Returns the state's bound flag, read while the lock is still held.
            boolean bound = state.bound;
            return bound;
        }
    }
}
