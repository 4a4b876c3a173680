package d6;

/** Frame that starts a plain suspend function in an empty context and passes on its result. */
public final class b_2 extends e6.a_2 {
    private int label;

    public b_2(c6.d completion) {
        super(completion);
    }

    @Override
    public c6.h_2 getContext() {
        return c6.i_2.T;
    }

    @Override
    public Object l(Object result) {
        if (label != 0) {
            throw new IllegalStateException("This coroutine had already completed");
        }
        label = 1;
        app.util.ThrowableWrapper.throwIfWrapped(result);
        return result;
    }
}
