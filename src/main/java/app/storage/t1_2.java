package app.storage;

/**
 * Suspend predicates (value) -> Boolean; {@link #kind} selects the body. 1: a shared flow's
 * subscription count has a collector (SharingStarted.Lazily waits for it).
 */
public final class t1_2 extends e6.g_2 implements l6.p_2 {
    public final int kind;
    private Object value;

    public t1_2(int arity, c6.d completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object e(Object value, Object continuation) {
        return ((t1_2) i((c6.d) continuation, value)).l(y5.m_2.a);
    }

    @Override
    public c6.d i(c6.d completion, Object value) {
        t1_2 lambda = new t1_2(W, completion, kind);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        switch (kind) {
            case 1:
                return Boolean.valueOf((Integer) value > 0);
            default:
                throw new IllegalStateException("no predicate of kind " + kind);
        }
    }
}
