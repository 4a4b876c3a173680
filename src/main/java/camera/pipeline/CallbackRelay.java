package camera.pipeline;

import java.util.ArrayDeque;

/** Takes the capture requests of a capture node: 0 the real camera's, 1 a virtual camera's, 2 the secondary output's. */
public final class CallbackRelay implements app.callbacks.Consumer {
    public final int kind;
    public final Object node;
    public final ArrayDeque requests = new ArrayDeque();

    public CallbackRelay(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public synchronized void accept(Object request) {
        requests.add(request);
    }
}
