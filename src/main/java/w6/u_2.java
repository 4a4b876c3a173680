/*
 * Runs a coroutine that owns a channel. send, trySend, close and invokeOnClose pass straight to
 * that channel, and when the coroutine ends the channel is finished with the same outcome.
 */
package w6;

/** kotlinx ProducerCoroutine: a coroutine that sends into its channel; the channel closes when it ends. */
public class u_2 extends u6.AbstractCoroutine implements v_2 {
    public final h_2 T;

    public u_2(c6.h_2 parentContext, h_2 channel) {
        super(parentContext, true, true);
        T = channel;
    }

    @Override
    public Object j(c6.d continuation, Object element) {
        return T.j(continuation, element);
    }

    @Override
    public Object i(Object element) {
        return T.i(element);
    }

    @Override
    public boolean close(Throwable cause) {
        return T.close(cause);
    }

    @Override
    public void invokeOnClose(l6.l_2 handler) {
        T.invokeOnClose(handler);
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        // The coroutine is cancelled first, then the channel, which also drops its buffered
        // elements.
        super.cancel(cause);
        T.cancel(cause);
    }

    @Override
    protected void onCompleted(Object finalState) {
        Throwable cause = y5.h_2.a(finalState);
        // A cancellation cancels the channel and clears its buffer; any other outcome closes it
        // with that failure as cause, so buffered elements stay receivable.
        if (cause instanceof java.util.concurrent.CancellationException) {
            T.cancel(cause);
        } else {
            T.close(cause);
        }
    }
}
