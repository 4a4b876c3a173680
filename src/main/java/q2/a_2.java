package q2;

import android.content.Context;

import app.callbacks.Consumer;

import java.util.concurrent.Executor;

/** Where window layout changes come from (WindowBackend). */
public interface a_2 {
    /** registerLayoutChangeCallback: the callback gets each layout of the context's window on the executor. */
    void a(Context context, Executor executor, Consumer callback);

    /** unregisterLayoutChangeCallback. */
    void b(Consumer callback);
}
