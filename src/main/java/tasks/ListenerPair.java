package tasks;

/** A transport (transport.MessageTransport) and the listener told of what it sends. */
public final class ListenerPair {
    public final Object transport;
    public final Object listener;

    public ListenerPair(Object transport, Object listener) {
        this.transport = transport;
        this.listener = listener;
    }
}
