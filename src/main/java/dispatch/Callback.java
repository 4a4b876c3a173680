package dispatch;

/**
 * Receives the profile installer's diagnostics (ProfileInstaller.DiagnosticsCallback): a result
 * code with its data (a Throwable for codes 6 to 8), and the note that installing has started.
 */
public interface Callback {
    void logMessage(int code, Object data);

    void logStart();
}
