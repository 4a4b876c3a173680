package e6;

/** Kotlin ContinuationImpl: a frame with a context and its intercepted (dispatched) form. */
public abstract class c_2 extends a_2 {
    /** The context. */
    public final c6.h_2 U;
    /** The intercepted continuation, made on first use. */
    public transient c6.d V;

    public c_2(c6.d completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public c_2(c6.d completion, c6.h_2 context) {
        super(completion);
        U = context;
    }

    @Override
    public c6.h_2 getContext() {
        return U;
    }

    @Override
    public void releaseIntercepted() {
        V = this;
    }
}
