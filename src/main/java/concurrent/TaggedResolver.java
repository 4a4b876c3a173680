/*
 * Asks the target's camera repository to deinitialize and, once that finishes on the shared
 * executor, quits the scheduler thread if one exists and completes the completer with null; the
 * returned string labels the operation.
 */
package concurrent;

import capture.CameraCoordinator;

/** Kind 18: CameraX's shutdown, which completes once every camera is released. */
public final class TaggedResolver implements x0.j_2 {
    public final int kind;
    public final Object target;

    public TaggedResolver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object h(x0.i_2 completer) {
        CameraCoordinator cameraX = (CameraCoordinator) target;
        // The thread is quit only after deinit is done, so the repository's release work can still
        // run before the completer completes.
        cameraX.repository.deinit().whenDone(() -> {
            if (cameraX.schedulerThread != null) {
                cameraX.schedulerThread.quitSafely();
            }
            completer.complete(null);
        }, app.util.ExecutorProvider.get());
        return "CameraX shutdownInternal";
    }
}
