package app.activity;

import java.util.concurrent.atomic.AtomicLong;

/** The id under which a motion event is kept until the Dart side hands it back. */
public final class TouchEvent {
    static final AtomicLong nextId = new AtomicLong(0);
    public final long id;

    public TouchEvent(long id) {
        this.id = id;
    }

    public static TouchEvent createUnique() {
        return new TouchEvent(nextId.incrementAndGet());
    }
}
