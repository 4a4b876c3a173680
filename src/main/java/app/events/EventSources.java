package app.events;

import app.signin.ClientBuilder;

/** The sign-in API's client builder. */
public final class EventSources {
    public static final ClientBuilder DEFAULT = new ClientBuilder(0);

    private EventSources() {
    }
}
