package app.database;

/** Limits of the event store: events per loaded batch and the size of the database. */
public final class StoreConfig {
    public final int limit;
    public final long maxStorageSize;

    public StoreConfig(int limit, long maxStorageSize) {
        this.limit = limit;
        this.maxStorageSize = maxStorageSize;
    }
}
