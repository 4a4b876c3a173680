package hooks;

/** Told when an active camera is released. */
public interface Action {
    void onReleased(Object camera);
}
