package app.camera2;

/** A callback that does nothing. */
public final class EmptyPolicy implements ItemDispatcher {
    @Override
    public void dispatch(Object item, int index) {
    }
}
