package session;

/** One listener's subscription; a sticky one cannot be removed on its own. */
public final class Subscription {
    public final Object listener;
    public final boolean sticky;

    public Subscription(Object listener, boolean sticky) {
        this.listener = listener;
        this.sticky = sticky;
    }
}
