package app.storage;

import java.util.List;

/** The active cameras a release pass closes. */
public final class Batch {
    public final List cameras;

    public Batch(List cameras) {
        this.cameras = cameras;
    }
}
