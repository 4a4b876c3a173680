package app.trace;

/** Which trace sections are recorded; read before each section. */
public abstract class TraceConfig {
    public static volatile int flags;
}
