package o1;

/**
 * Suspend lambdas of the DataStore's data flow; {@link #kind} selects the body. 0: onStart (no
 * collector count is kept). 2: withContext(scope) { readState() }, the first state the flow starts from.
 */
public final class m_2 extends e6.g_2 implements l6.p_2 {
    public final int kind;
    public final a0_2 store;
    private int label;

    public m_2(a0_2 store, c6.d completion, int kind) {
        super(2, completion);
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object e(Object receiver, Object continuation) {
        return ((m_2) i((c6.d) continuation, receiver)).l(y5.m_2.a);
    }

    @Override
    public c6.d i(c6.d completion, Object value) {
        return new m_2(store, completion, kind);
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        if (kind == 0) {
            return y5.m_2.a;
        }
        if (label == 0) {
            label = 1;
            return store.readState(this);
        }
        return result;
    }
}
