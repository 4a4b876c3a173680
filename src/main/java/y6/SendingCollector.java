package y6;

/** kotlinx SendingCollector: emits by sending into a channel. */
public final class SendingCollector implements x6.h_2 {
    private final w6.v_2 channel;

    public SendingCollector(w6.v_2 channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, c6.d continuation) {
        return channel.j(continuation, value);
    }
}
