/*
 * A Runnable that delivers one TransformationInfo to its listener on whichever executor runs it.
 * The cast in run throws ClassCastException if the listener is not an
 * app.tasks.TransformationListener.
 */
package app.core;

/** Hands one transformation update to its listener. */
public final class TransformationTask implements Runnable {
    public final Object listener;
    public final TransformationInfo info;
    public final int kind;

    public TransformationTask(Object listener, TransformationInfo info, int kind) {
        this.listener = listener;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((app.tasks.TransformationListener) listener).onTransformationInfoUpdate(info);
    }
}
