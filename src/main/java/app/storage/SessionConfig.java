package app.storage;

/** What an active camera follows: its id, the flow of its device states, and how to stop it. */
public final class SessionConfig {
    public final String id;
    public final x6.g_2 dispatcher;
    public final Runnable onStop;

    public SessionConfig(String id, x6.g_2 dispatcher, Runnable onStop) {
        this.id = id;
        this.dispatcher = dispatcher;
        this.onStop = onStop;
    }

    public void stop() {
        if (onStop != null) {
            onStop.run();
        }
    }
}
