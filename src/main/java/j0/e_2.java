package j0;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * DataStore helper; {@link #kind} selects the role. 12: the actor's count of messages still to
 * consume ({@link #U} holds the AtomicInteger). 13: the data flow's last step (a map over the
 * state flow {@link #U}): data is emitted as its value, a read failure or the final state is thrown.
 */
public final class e_2 implements x6.g_2 {
    public final int kind;
    public final Object U;

    public e_2(int kind) {
        this.kind = kind;
        this.U = new AtomicInteger(0);
    }

    public e_2(int kind, Object upstream) {
        this.kind = kind;
        this.U = upstream;
    }

    @Override
    public Object q(x6.h_2 collector, c6.d continuation) {
        return ((x6.g_2) U).q(new x6.h_2() {
            @Override
            public Object emit(Object value, c6.d frame) {
                if (value instanceof o1.c_2) {
                    return collector.emit(((o1.c_2) value).b, frame);
                }
                if (value instanceof o1.m0_2) {
                    throw sneaky(((o1.m0_2) value).b);
                }
                if (value instanceof o1.k0_2) {
                    throw sneaky(((o1.k0_2) value).b);
                }
                throw new IllegalStateException("This is a bug in DataStore: UnInitialized state in the data flow");
            }
        }, continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
