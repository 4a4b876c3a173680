package d6;

/** Frame that starts a plain suspend function in the given context and passes on its result. */
public final class c_2 extends e6.c_2 {
    private int label;

    public c_2(c6.d completion, c6.h_2 context) {
        super(completion, context);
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
