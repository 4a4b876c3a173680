package app.camera3;

/**
 * Suspend lambdas of flow steps; {@link #kind} selects the body. 5: the DataStore's data flow
 * skips data not newer than the state it started from ({@link #captured}). 10: a work queue
 * ({@link #captured}, a3.a_2) received an item; it is queued behind the others.
 */
public final class StepSuspendLambda extends e6.g_2 implements l6.p_2 {
    public final int kind;
    public final Object captured;
    private Object value;

    public StepSuspendLambda(Object captured, c6.d completion, int kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object e(Object value, Object continuation) {
        return ((StepSuspendLambda) i((c6.d) continuation, value)).l(y5.m_2.a);
    }

    @Override
    public c6.d i(c6.d completion, Object value) {
        StepSuspendLambda lambda = new StepSuspendLambda(captured, completion, kind);
        lambda.value = value;
        return lambda;
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        switch (kind) {
            case 5:
                return Boolean.valueOf(value instanceof o1.c_2 && ((o1.c_2) value).a <= ((o1.t0_2) captured).a);
            case 10:
                ((a3.a_2) captured).Y.addLast(value);
                return y5.m_2.a;
            default:
                throw new IllegalStateException("no step of kind " + kind);
        }
    }
}
