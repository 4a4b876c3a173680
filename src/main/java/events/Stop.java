package events;

/** Stops the frames of a ticking source. */
public final class Stop {
    public static final Stop INSTANCE = new Stop();
}
