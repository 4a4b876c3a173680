package app.camera5;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The pending still-capture requests of a camera, drained under c (the request control's queue). */
public final class a1_2 {
    public final locks.Mutex c;
    public final ConcurrentLinkedQueue e = new ConcurrentLinkedQueue();

    public a1_2(locks.Mutex lock) {
        this.c = lock;
    }
}
