package q2;

import android.content.Context;

import app.callbacks.Consumer;

import java.util.Collections;
import java.util.concurrent.Executor;

import p2.WindowLayoutInfo;

/**
 * The window backend of a device without window extensions (EmptyWindowBackend): the window has
 * no display features (no fold, no hinge), so a registered callback gets one empty layout.
 */
public final class EmptyWindowBackend implements a_2 {
    @Override
    public void a(Context context, Executor executor, Consumer callback) {
        executor.execute(() -> callback.accept(new WindowLayoutInfo(Collections.emptyList())));
    }

    @Override
    public void b(Consumer callback) {
    }
}
