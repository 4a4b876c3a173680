package app.request;

/** The AE mode to use while auto-focus is triggered (AeMode), null for the current one. */
public final class Config {
    public final int aeMode;

    public Config(int aeMode) {
        this.aeMode = aeMode;
    }
}
