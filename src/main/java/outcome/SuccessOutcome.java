package outcome;

/** The feature group resolved to this config. */
public final class SuccessOutcome {
    public final selection.ResolvedConfig config;

    public SuccessOutcome(selection.ResolvedConfig config) {
        this.config = config;
    }
}
