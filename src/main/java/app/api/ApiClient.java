package app.api;

import app.compat.TimedKey;

import connection.ConnectionConfig;
import connection.ConnectionListener;

import java.util.Set;

import listeners.Listener;

public interface ApiClient {

    public abstract boolean isConnected();

    public abstract Set getPermissions();

    public abstract void setTag(String tag);

    public abstract boolean isRunning();

    public abstract int getVersion();

    public abstract void connect(ConnectionConfig config, Set scopes);

    public abstract String getEndpoint();

    public abstract boolean isReady();

    public abstract void addListener(ConnectionListener listener);

    public abstract void disconnect();

    public abstract void setCallback(Listener callback);

    public abstract TimedKey[] getFeatures();
}
