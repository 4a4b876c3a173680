/*
 * Callbacks for the stages of freeing a Releasable; every stage but onStop and onIdle names the
 * resource concerned.
 */
package app.storage;

/** Hears the steps of freeing a resource. */
public interface ReleaseListener {
    void onStart(Releasable releasable);

    void onStop();

    void onRelease(Releasable releasable);

    void onIdle();

    void onCancel(Releasable releasable);

    void onClose(Releasable releasable);

    void onReleased(Releasable releasable);

    void onTimeout(Releasable releasable);
}
