package app.plugin;

/** A Result that keeps what it was answered. */
public class RecordingResult implements Result {
    /** The last success's value. */
    public Object value;
    /** The last error's message as given, or "not implemented". */
    public Object message;
    /** The same message as text: not null once an error or notImplemented was answered. */
    public String error;
    /** The last answer of any kind: a success's value, "error" or "not implemented". */
    public Object last;
    /** How many answers were given. */
    public int count;

    @Override public void success(Object result) { value = result; last = result; count++; }
    @Override public void error(String code, Object message, Object details) { failed(message, "error"); }
    @Override public void notImplemented() { failed("not implemented", "not implemented"); }

    private void failed(Object message, String last) {
        this.message = message;
        error = String.valueOf(message);
        this.last = last;
        count++;
    }
}
