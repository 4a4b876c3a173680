/*
 * Adds each listener passed to f to the listener set of the activity binding held as receiver; the
 * constructor keeps only that receiver and ignores its other arguments.
 */
package app.bridge;

import app.activity.impl.ActivityBindingImpl;
import app.messaging.RequestListener;

// Function reference to the activity binding's "add a permission-result listener".
public final class ActivityDelegate implements l6.l_2 {
    public final Object receiver;

    public ActivityDelegate(int arity, Object receiver, Class owner, String name, String signature,
            int flags, int unused, int kind) {
        this.receiver = receiver;
    }

    @Override
    public Object f(Object listener) {
        ((ActivityBindingImpl) receiver).listeners.add((RequestListener) listener);
        return y5.m_2.a;
    }
}
