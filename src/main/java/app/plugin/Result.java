package app.plugin;

/** The answer to one method call: a success value, an error, or not implemented. */
public interface Result {
    void success(Object result);

    void error(String code, Object message, Object details);

    void notImplemented();
}
