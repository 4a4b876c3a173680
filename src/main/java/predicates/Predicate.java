package predicates;

/** A suspend test of a value (kind 2: a device state that means the camera has closed). */
public final class Predicate extends e6.g_2 implements l6.p_2 {
    public final int kind;

    public Predicate(int kind, c6.d completion, int arity) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object e(Object value, Object continuation) {
        return test(value);
    }

    private Object test(Object value) {
        return value instanceof app.storage.ErrorEvent ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Object l(Object result) {
        app.util.ThrowableWrapper.throwIfWrapped(result);
        return y5.m_2.a;
    }
}
