package app.util;

import app.camera3.ActionCallback;
import app.camera3.Utils;
import com.apkhardener.SG;

/**
 * Helpers that link {@link u6.n_2} tasks with {@link x0.l_2} futures.
 */
public abstract class FutureUtil {

    /**
     * Registers a completion callback on {@code task} that is bound to {@code future}.
     *
     * @param task   the task the callback is registered on.
     * @param future the task handed to the callback.
     */
    public static final void subscribe(u6.b0_2 task, u6.n_2 future) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }

        ((u6.j1_2) task).invokeOnCompletion(new ActionCallback(0, task, future));
    }

    /**
     * Creates a future whose completer is handed to a callback registered on {@code future}.
     *
     * <p>If registering the callback fails, the returned future fails with that exception.
     *
     * @param tag    the tag of the future.
     * @param future the task the callback is registered on.
     * @return the new future.
     */
    public static final x0.l_2 createFuture(String tag, u6.n_2 future) {
        if (SG.OP == 0) {
            int unused = SG.OP + 1;
        }

        x0.i_2 completer = new x0.i_2();
        completer.c = new x0.n_2();
        x0.l_2 f = new x0.l_2(completer);
        completer.b = f;
        // The completer carries a class tag until the callback is registered.
        completer.a = Utils.class;
        try {
            future.invokeOnCompletion(new ActionCallback(1, completer, future));

            completer.a = tag;
        } catch (Exception e) {
            f.b(e);
        }
        return f;
    }
}
