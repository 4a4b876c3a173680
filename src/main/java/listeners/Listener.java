package listeners;

/** Told when a client has finished signing out. */
public interface Listener {
    void onSignOutComplete();
}
