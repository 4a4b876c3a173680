package outcome;

/** No combination of the features is supported. */
public final class EmptyOutcome {
    public static final EmptyOutcome INSTANCE = new EmptyOutcome();
}
