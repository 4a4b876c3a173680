package app.gate;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds requests until the session can take them; a scheduled task lets them through. */
public final class RequestGate {
    public final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public void drain() {
        Runnable next;
        while ((next = pending.poll()) != null) {
            next.run();
        }
    }
}
