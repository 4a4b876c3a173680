package x6;

/** kotlinx ChannelFlowBuilder (channelFlow/callbackFlow): the block {@link #W} sends into the producer scope. */
public class c_2 extends y6.e_2 {
    public final l6.p_2 W;

    public c_2(l6.p_2 block, c6.h_2 context, int capacity, w6.a_2 overflow) {
        super(context, capacity, overflow);
        W = block;
    }

    @Override
    public Object a(w6.u_2 scope, c6.d continuation) {
        return W.e(scope, continuation);
    }

    @Override
    public y6.e_2 b(c6.h_2 context, int capacity, w6.a_2 overflow) {
        return new c_2(W, context, capacity, overflow);
    }
}
