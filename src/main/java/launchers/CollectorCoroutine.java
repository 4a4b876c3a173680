/*
 * A two-argument suspend lambda. e creates a fresh copy bound to the given continuation and starts
 * it. l collects the holder's dispatcher flow and closes the holder on an ErrorEvent.
 */
package launchers;

/** Kind 2: follows an active camera's device states until it closes, then releases it. */
public final class CollectorCoroutine extends e6.g_2 implements l6.p_2 {
    public final app.storage.SessionHolder holder;
    public final int kind;

    public CollectorCoroutine(app.storage.SessionHolder holder, c6.d completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        // A new instance per call keeps each run's continuation state separate; the scope argument
        // is not used.
        return new CollectorCoroutine(holder, (c6.d) continuation, kind).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        // Rethrows any failure the coroutine was resumed with before collection starts.
        app.util.ThrowableWrapper.throwIfWrapped(result);
        return holder.config.dispatcher.q((value, cont) -> {
            if (value instanceof app.storage.ErrorEvent) {
                holder.close();
            }
            // Returns Unit for every value, so collection continues after the holder is closed.
            return y5.m_2.a;
        }, this);
    }
}
