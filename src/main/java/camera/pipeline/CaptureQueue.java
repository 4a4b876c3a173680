package camera.pipeline;

import java.util.ArrayDeque;

/** The requests waiting for the capture session; flush runs them in order. */
public final class CaptureQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public synchronized void add(Runnable request) {
        pending.add(request);
    }

    public void flush() {
        while (true) {
            Runnable next;
            synchronized (this) {
                next = pending.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
