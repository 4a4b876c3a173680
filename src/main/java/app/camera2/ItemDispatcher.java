package app.camera2;

/** Receives a result with its index (one callback of a composed set). */
public interface ItemDispatcher {
    void dispatch(Object item, int index);
}
