/*
 * Acts as a one-argument callback that ignores the cause it receives, resumes the stored
 * continuation with the unit value and returns that same value.
 */
package app.channels;

import app.coroutines.core.CancellableContinuation;

/** Close handler that resumes the waiting awaitClose. */
public final class ResumeOnClose implements l6.l_2 {
    private final CancellableContinuation continuation;

    public ResumeOnClose(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object f(Object cause) {
        continuation.resumeWith(y5.m_2.a);
        return y5.m_2.a;
    }
}
