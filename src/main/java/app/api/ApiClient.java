/*
 * Declares a client that connects with an account accessor and a set of scopes, reports its
 * connected, ready and running states, exposes permissions, features, endpoint, version and the
 * last disconnect message, and accepts listeners and a callback.
 */
package app.api;

import app.compat.TimedKey;

import app.connection.AccountAccessor;
import app.connection.ClientCallbacks;

import java.util.Set;

import listeners.Listener;

public interface ApiClient {

    public abstract boolean isConnected();

    public abstract Set getPermissions();

    public abstract void setTag(String tag);

    public abstract boolean isRunning();

    public abstract int getVersion();

    public abstract void connect(AccountAccessor config, Set scopes);

    public abstract String getEndpoint();

    public abstract boolean isReady();

    public abstract void addListener(ClientCallbacks listener);

    public abstract void disconnect();

    public abstract void setCallback(Listener callback);

    public abstract TimedKey[] getFeatures();

    public abstract String getLastDisconnectMessage();
}
