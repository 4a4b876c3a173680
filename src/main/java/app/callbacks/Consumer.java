package app.callbacks;

/** Receives one value (androidx.core.util.Consumer). */
public interface Consumer {
    void accept(Object value);
}
