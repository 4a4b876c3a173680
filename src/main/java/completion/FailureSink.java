package completion;

/** The completing side of a future: sets its value, its failure or cancels it. */
public interface FailureSink {
    boolean set(Object value);

    boolean fail(Throwable failure);

    boolean setCancelled();
}
