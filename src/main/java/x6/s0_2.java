package x6;

/** kotlinx ThrowingCollector: rethrows the failure of a flow that already failed. */
public final class s0_2 implements h_2 {
    public final Throwable T;

    public s0_2(Throwable exception) {
        T = exception;
    }

    @Override
    public Object emit(Object value, c6.d continuation) {
        throw h0_2.<RuntimeException>sneaky(T);
    }
}
