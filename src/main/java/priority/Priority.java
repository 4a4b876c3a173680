package priority;

/** How urgently the transport uploads an event. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
