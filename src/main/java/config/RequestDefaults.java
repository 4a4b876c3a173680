package config;

/** The default settings of camera graph requests. */
public final class RequestDefaults {
    public final int template = 1;
}
