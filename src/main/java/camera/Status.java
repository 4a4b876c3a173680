package camera;

/** Whether a camera connection is up, being retried, or given up. */
public enum Status {
    ACTIVE,
    RETRYING,
    FAILED,
    CLOSED
}
