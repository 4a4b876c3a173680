package o1;

/** The DataStore's data flow ends for a collector (onCompletion; no collector count is kept). */
public final class o_2 extends e6.g_2 implements l6.q_2 {
    public final a0_2 store;

    public o_2(a0_2 store, c6.d completion) {
        super(3, completion);
        this.store = store;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        return ((o_2) i((c6.d) continuation, null)).l(y5.m_2.a);
    }

    @Override
    public c6.d i(c6.d completion, Object value) {
        return new o_2(store, completion);
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        return y5.m_2.a;
    }
}
