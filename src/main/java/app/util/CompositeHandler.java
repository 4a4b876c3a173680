package app.util;

import android.content.Context;

import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeHandler implements CameraDispatcher {
    public final ArrayList<CameraDispatcher> handlers;

    /**
     * Creates a handler holding a single {@link EventEncoder} built from {@code context} and
     * {@code delegates}.
     */
    public CompositeHandler(final Context context, final EmptyMarker delegates) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        this.handlers = new ArrayList<CameraDispatcher>();
        delegates.getClass();
        this.handlers.add(new EventEncoder(context, delegates));
    }

    /** Passes {@code event} to each registered dispatcher in order. */
    @Override
    public final void dispatch(final app.bridge.CameraHub event) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        final Iterator<CameraDispatcher> iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            iterator.next().dispatch(event);
        }
    }
}
