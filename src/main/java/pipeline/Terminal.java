package pipeline;

/** The state of a pipeline source that has finished: nothing more will come. */
public final class Terminal {
    public final Throwable cause;

    public Terminal(Throwable cause) {
        this.cause = cause;
    }
}
