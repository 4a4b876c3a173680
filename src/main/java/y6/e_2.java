package y6;

/**
 * kotlinx ChannelFlow: a flow whose values come through a channel filled by a producer coroutine
 * (context {@link #T}, buffer capacity {@link #U}, overflow {@link #V}).
 */
public abstract class e_2 implements x6.g_2 {
    public final c6.h_2 T;
    public final int U;
    public final w6.a_2 V;

    public e_2(c6.h_2 context, int capacity, w6.a_2 overflow) {
        T = context;
        U = capacity;
        V = overflow;
    }

    /** collectTo(scope): the producer's body, sending the values into the scope's channel. */
    public abstract Object a(w6.u_2 scope, c6.d continuation);

    /** create: the same flow with another context, capacity and overflow. */
    public abstract e_2 b(c6.h_2 context, int capacity, w6.a_2 overflow);

    /** fuse(capacity): this flow with a buffer of that capacity (-2 buffered, -3 optional channel). */
    public final e_2 fuse(int capacity) {
        int merged;
        if (U == -3 || U == -2) {
            merged = capacity;
        } else if (capacity == -3 || capacity == -2) {
            merged = U;
        } else {
            merged = U + capacity < 0 ? Integer.MAX_VALUE : U + capacity;
        }
        return merged == U ? this : b(T, merged, V);
    }

    /** collect: coroutineScope { collector.emitAll(produce(this)) }. */
    @Override
    public Object q(x6.h_2 collector, c6.d continuation) {
        return u6.y_2.coroutineScope(new app.camera3.CameraSuspendLambda2(collector, this, null, 14), continuation);
    }
}
