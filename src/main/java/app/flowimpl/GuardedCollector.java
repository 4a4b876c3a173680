package app.flowimpl;

/**
 * kotlinx SafeCollector: the collector a flow {} body emits into. It passes values on to
 * {@link #collector} while the collecting coroutine is active, and fails an emission made from
 * another dispatcher than the one the flow is collected on (the flow invariant).
 */
public final class GuardedCollector extends e6.c_2 implements x6.h_2 {
    public final x6.h_2 collector;
    public final c6.h_2 collectContext;
    private c6.h_2 lastEmissionContext;

    public GuardedCollector(x6.h_2 collector, c6.h_2 collectContext) {
        super(null, collectContext);
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, c6.d continuation) {
        c6.h_2 context = continuation.getContext();
        u6.y_2.g(context);
        if (lastEmissionContext != context) {
            if (context.y(c6.e_2.T) != collectContext.y(c6.e_2.T)) {
                throw new IllegalStateException("Flow invariant is violated:\n\t\tFlow was collected in " + collectContext
                        + ",\n\t\tbut emission happened in " + context + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
            }
            lastEmissionContext = context;
        }
        return collector.emit(value, continuation);
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        return result;
    }

    @Override
    public void releaseIntercepted() {
        lastEmissionContext = null;
        super.releaseIntercepted();
    }
}
