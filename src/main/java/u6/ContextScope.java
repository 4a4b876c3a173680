package u6;

/** kotlinx CoroutineScope(context): a scope over a context, with a job when the context has none. */
public final class ContextScope implements v_2 {
    private final c6.h_2 context;

    public ContextScope(c6.h_2 context) {
        this.context = context.y(jobs.JobKey.KEY) != null ? context : context.plus(new n_2());
    }

    @Override
    public c6.h_2 f() {
        return context;
    }
}
