package app.storage;

/** A pending result to wait for. */
public final class StoreHolder {
    public final u6.b0_2 pending;

    public StoreHolder(u6.b0_2 pending) {
        this.pending = pending;
    }
}
