package app.bridge;

/** An action run later on its own (DispatchTask2 0). */
public interface DeferredAction {
    void perform();
}
