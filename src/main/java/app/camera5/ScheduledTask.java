package app.camera5;

/** Kind 12: lets the gate's waiting requests through, on the scope it is launched in. */
public final class ScheduledTask extends e6.g_2 implements l6.p_2 {
    public final app.gate.RequestGate gate;
    public final int kind;

    public ScheduledTask(app.gate.RequestGate gate, c6.d completion, int kind) {
        super(2, completion);
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return new ScheduledTask(gate, (c6.d) continuation, kind).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        app.util.ThrowableWrapper.throwIfWrapped(result);
        gate.drain();
        return y5.m_2.a;
    }
}
