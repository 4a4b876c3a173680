package session;

/** Where a one-time creation stands (TaggedHandler kind 10's state). */
public enum CreationState {
    PENDING,
    CREATING,
    CREATED
}
