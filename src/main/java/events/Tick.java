package events;

/** One frame of a ticking source. */
public final class Tick {
    public static final Tick INSTANCE = new Tick();
}
