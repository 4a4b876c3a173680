/*
 * Links a future to its tag and to a cancellation future, and settles that future; each completion
 * call succeeds only while the link to the future remains.
 */
package x0;

import completion.FailureSink;

/** The completer of a future made by FutureAdapter: tag a, future b, cancellation future c. */
public final class i_2 implements FailureSink {
    public Object a;
    public l_2 b;
    public n_2 c = new n_2();

    @Override
    public boolean complete(Object value) {
        l_2 future = b;
        boolean done = future != null && future.a(value);
        if (done) {
            // After the first successful completion all three references are dropped, so later
            // complete, fail or setCancelled calls return false.
            release();
        }
        return done;
    }

    @Override
    public boolean fail(Throwable failure) {
        l_2 future = b;
        boolean done = future != null && future.b(failure);
        if (done) {
            release();
        }
        return done;
    }

    @Override
    public boolean setCancelled() {
        l_2 future = b;
        // Cancels the inner future directly, so the cancellation future c is not completed on this
        // path.
        boolean done = future != null && future.delegate.cancel(true);
        if (done) {
            release();
        }
        return done;
    }

    private void release() {
        a = null;
        b = null;
        c = null;
    }
}
