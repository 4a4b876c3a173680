package a5;

import java.util.concurrent.CancellationException;

// Kind 2: once a job ends, its outcome completes the future's completer (cancelled, failed, or
// done with no value).
public final class n_2 implements l6.l_2 {
    public final int kind;
    public final Object capture;

    public n_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object f(Object value) {
        x0.i_2 completer = (x0.i_2) capture;
        Throwable cause = (Throwable) value;
        if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else if (cause != null) {
            completer.fail(cause);
        } else {
            completer.complete(null);
        }
        return y5.m_2.a;
    }
}
