package events;

/** Starts the frames of a ticking source. */
public final class Start {
    public static final Start INSTANCE = new Start();
}
