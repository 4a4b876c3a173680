package state;

import app.util.TaskHandler;

/**
 * Runs when the scope of a DataStore actor (TaskHandler kind 7) completes: the owner is told, the
 * message channel closes, and every message still in it is handed back as undelivered.
 */
public final class CancellationHandler implements l6.l_2 {
    public final StateListener listener;
    public final TaskHandler actor;

    public CancellationHandler(StateListener listener, TaskHandler actor) {
        this.listener = listener;
        this.actor = actor;
    }

    @Override
    public Object f(Object value) {
        Throwable cause = (Throwable) value;
        listener.onComplete(cause);
        w6.h_2 channel = (w6.h_2) actor.third;
        channel.close(cause);
        while (true) {
            // closed: receiving takes what is left without waiting, then answers closed
            Object message = channel.receiveCatching(null);
            if (message instanceof w6.m_2) {
                break;
            }
            listener.onUndelivered(message, cause);
        }
        return y5.m_2.a;
    }
}
