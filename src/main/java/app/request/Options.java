package app.request;

/** How a 3A lock treats the current state (Lock3ABehavior). */
public final class Options {
    public static final Options IMMEDIATE = new Options(0);
    public static final Options AFTER_CURRENT_SCAN = new Options(1);
    public static final Options AFTER_NEW_SCAN = new Options(2);

    public final int value;

    public Options(int value) {
        this.value = value;
    }
}
