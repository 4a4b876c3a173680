/*
 * Handles the supervisor's delayed messages on its handler. Both cases run under the lock on
 * manager.connections, so they cannot interleave with ConnectionState's connect and disconnect
 * callbacks, which take the same lock. Message 0 removes a connection whose callbacks map is
 * empty, unbinding it first if it is still bound. Message 1 treats a connection still in status 3
 * as disconnected.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.apkhardener.SG;

/**
 * The supervisor's timed work: message 0 unbinds a service no client uses any more (after the
 * unbind delay), message 1 gives up on a service that didn't connect in time.
 */
public final class ConnectionCallback implements Handler.Callback {
    public final ConnectionManager manager;

    public ConnectionCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                synchronized (manager.connections) {
                    ServiceKey key = (ServiceKey) message.obj;
                    ConnectionState state = (ConnectionState) manager.connections.get(key);
                    // A client may have joined after the unbind message was posted; a non-empty
                    // callbacks map keeps the connection.
                    if (state != null && state.callbacks.isEmpty()) {
                        if (state.bound) {
                            state.stopBinding();
                        }
                        manager.connections.remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (manager.connections) {
                    ServiceKey key = (ServiceKey) message.obj;
                    ConnectionState state = (ConnectionState) manager.connections.get(key);
                    // Only a connection still binding times out; onServiceConnected sets status 1
                    // and also removes this message.
                    if (state != null && state.status == 3) {
                        Log.e(SG.d(""), SG.d("") + key, new Exception());
                        ComponentName name = state.name;
                        if (name == null) {
                            // When the system never gave a component name, one is built from the
                            // app's package and the key's action, because ServiceKey.toString
                            // returns the action.
                            name = new ComponentName(manager.context.getPackageName(), String.valueOf(key));
                        }
                        state.onServiceDisconnected(name);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
