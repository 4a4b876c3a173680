package images;

/** The engine's native image generator a decode runs for, by handle. */
public final class RemoteModule {
    public final long handle;

    public RemoteModule(long handle) {
        this.handle = handle;
    }
}
