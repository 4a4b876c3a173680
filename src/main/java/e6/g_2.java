package e6;

/** Kotlin SuspendLambda: a suspend lambda of the given arity; {@link #i} makes the running frame. */
public abstract class g_2 extends c_2 {
    public final int W;

    public g_2(int arity, c6.d completion) {
        super(completion);
        W = arity;
    }
}
