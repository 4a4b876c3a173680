package x6;

/** kotlinx ThrowingCollector: rethrows the failure of a flow that already failed. */
public final class s0_2 implements h_2 {
    public final Throwable T;

    public s0_2(Throwable exception) {
        T = exception;
    }

    @Override
    public Object emit(Object value, c6.d continuation) {
        throw sneaky(T);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
