package y6;

/**
 * kotlinx ChannelFlowOperator: a channel flow over an upstream flow {@link #W}; {@link #d}
 * (flowCollect) collects the upstream into a collector.
 */
public abstract class g_2 extends e_2 {
    public final x6.g_2 W;

    public g_2(x6.g_2 flow, c6.h_2 context, int capacity, w6.a_2 overflow) {
        super(context, capacity, overflow);
        W = flow;
    }

    /** flowCollect(collector). */
    public abstract Object d(x6.h_2 collector, c6.d continuation);

    @Override
    public Object a(w6.u_2 scope, c6.d continuation) {
        return d(new SendingCollector(scope), continuation);
    }

    /** Without a channel (optional channel, nothing added to the context) the upstream goes straight on. */
    @Override
    public Object q(x6.h_2 collector, c6.d continuation) {
        if (U == -3 && T == c6.i_2.T) {
            return d(collector, continuation);
        }
        return super.q(collector, continuation);
    }
}
