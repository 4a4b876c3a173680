package app.util;

/** Name of an event of the second ML Kit logger. */
public enum ComponentTwo {
    UNKNOWN_EVENT,
    MODEL_DOWNLOAD
}
