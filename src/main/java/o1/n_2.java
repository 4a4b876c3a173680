package o1;

/**
 * Predicates of flow operators, as suspend lambdas (value) -> Boolean; {@link #kind} selects the
 * body. 0: the DataStore's data flow goes on while the state is not final.
 */
public final class n_2 extends e6.g_2 implements l6.p_2 {
    public final int kind;
    private Object value;

    public n_2(int arity, c6.d completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object e(Object value, Object continuation) {
        return ((n_2) i((c6.d) continuation, value)).l(y5.m_2.a);
    }

    @Override
    public c6.d i(c6.d completion, Object value) {
        n_2 lambda = new n_2(W, completion, kind);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        switch (kind) {
            case 0:
                return Boolean.valueOf(!(value instanceof k0_2));
            case 5:
                // dropWhile of a sharing command flow: drops commands until the first START
                return Boolean.valueOf(value != x6.j0_2.START);
            default:
                throw new IllegalStateException("no predicate of kind " + kind);
        }
    }
}
