package app.encoding;

/** Name of a logged ML Kit event: field 2 of the log event, and the key of its rate limit. */
public enum EventKey {
    UNKNOWN_EVENT,
    INPUT_IMAGE_CONSTRUCTION
}
