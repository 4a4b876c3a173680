package session;

/** The owner TaggedHandler kind 10 is made for; it keeps nothing of it. */
public interface StateOwner {
}
