package scheduling;

/** A device condition an upload of some priority waits for. */
public enum Constraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
