package completion;

/** The completing side of a future: sets its value, its failure or cancels it. */
public interface FailureSink {
    boolean complete(Object value);

    boolean fail(Throwable failure);

    boolean setCancelled();
}
