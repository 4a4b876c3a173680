package app.bridge2;

/** A listener registered with a connected client (none is registered in this app). */
public final class ListenerRegistration {
}
