/*
 * Channel flow over the upstream W whose flowCollect, d, collects W into the collector it is
 * given. b rebuilds it over the same W with a new context, capacity and overflow, and fuse calls
 * b.
 */
package y6;

/** kotlinx ChannelFlowOperatorImpl: buffer()/flowOn() of a plain flow. */
public final class ChannelFlowOperatorImpl extends g_2 {
    public ChannelFlowOperatorImpl(x6.g_2 flow, c6.h_2 context, int capacity, w6.a_2 overflow) {
        super(flow, context, capacity, overflow);
    }

    @Override
    public Object d(x6.h_2 collector, c6.d continuation) {
        return W.q(collector, continuation);
    }

    @Override
    public e_2 b(c6.h_2 context, int capacity, w6.a_2 overflow) {
        return new ChannelFlowOperatorImpl(W, context, capacity, overflow);
    }
}
