/*
 * A coroutine step that marks its camera controller STARTED once the camera has opened, checking
 * the controller's state under its lock.
 */
package app.storage;

/** Kind 0: connects the controller's session to the camera that just opened. */
public final class CloseCoroutine extends e6.g_2 implements l6.p_2 {
    public final CameraCloseAction action;
    public final int kind;

    public CloseCoroutine(CameraCloseAction action, c6.d completion, int kind) {
        super(2, completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        // Each call builds a fresh step and runs it at once with Unit.
        return new CloseCoroutine(action, (c6.d) continuation, kind).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        app.util.ThrowableWrapper.throwIfWrapped(result);
        synchronized (action.stateLock) {
            // shutdown sets CLOSING and clears captureListener under this same lock, so a step
            // arriving mid-shutdown leaves the state alone.
            if (action.captureListener != null && action.state != CameraState.CLOSING && action.state != CameraState.CLOSED) {
                action.state = CameraState.STARTED;
            }
        }
        return y5.m_2.a;
    }
}
