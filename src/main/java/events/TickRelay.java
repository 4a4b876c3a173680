package events;

/** Passes Start and Stop to channel and turns each Tick into a call of dispatcher. */
public final class TickRelay {
    public final x6.h_2 channel;
    public final x6.h_2 dispatcher;

    public TickRelay(x6.h_2 channel, x6.h_2 dispatcher) {
        this.channel = channel;
        this.dispatcher = dispatcher;
    }
}
