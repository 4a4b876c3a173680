package options;

/** The executor options of a use case config. */
public final class ExecutorKeys {
    public static final app.camera2.ConfigOption IO_EXECUTOR = new app.camera2.ConfigOption("io.ioExecutor", java.util.concurrent.Executor.class);

    private ExecutorKeys() {
    }
}
