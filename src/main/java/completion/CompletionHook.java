package completion;

/** The marker of the statics class of completion helpers. */
public interface CompletionHook {
}
