package app.camera3;

/** Kind 4: the running job of a work queue has finished; the queue may start the next item. */
public final class JobSuspendLambda extends e6.g_2 implements l6.p_2 {
    public final Object captured;
    public final int kind;

    public JobSuspendLambda(Object captured, c6.d completion, int kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object e(Object value, Object continuation) {
        return new JobSuspendLambda(captured, (c6.d) continuation, kind).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        ((m6.p_2) captured).T = null;
        return y5.m_2.a;
    }
}
