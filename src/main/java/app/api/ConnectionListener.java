package app.api;

/** Told when a client connects, and when its connection is suspended (with the cause code). */
public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
