package app.snapshot;

/** The quality-of-service tier of a log request. */
public enum Attributes {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER
}
