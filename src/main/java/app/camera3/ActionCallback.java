/*
 * One object serves several callback shapes: f picks its work by kind, and first and second hold
 * captured objects whose roles differ per kind. Kinds 0 and 1 receive a Throwable that is null on
 * success, and pass on success, cancellation or failure. Kind 2 ignores its argument. Any other
 * kind treats the argument as a use case and returns the merged config instead of the unit value.
 */
package app.camera3;

import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Merged one-argument callbacks (Function1), by kind: 0 copies a finished Deferred's outcome into a
 * CompletableDeferred; 1 completes a future's completer with a finished Deferred's outcome; 2 removes
 * an exposure update's request once its result is in; 3 merges a use case with its assigned configs.
 */
public final class ActionCallback implements l6.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object f(Object value) {
        switch (kind) {
            case 0: {
                Throwable cause = (Throwable) value;
                u6.n_2 target = (u6.n_2) second;
                // The order of the checks matters: null means success, CancellationException means
                // cancellation, and only any other Throwable counts as a failure.
                if (cause == null) {
                    target.R(((u6.j1_2) first).getState());
                } else if (cause instanceof CancellationException) {
                    target.cancel((CancellationException) cause);
                } else {
                    target.completeExceptionally(cause);
                }
                return y5.m_2.a;
            }
            case 1: {
                Throwable cause = (Throwable) value;
                x0.i_2 completer = (x0.i_2) first;
                if (cause == null) {
                    completer.complete(((u6.j1_2) second).getState());
                } else if (cause instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.fail(cause);
                }
                return y5.m_2.a;
            }
            case 2: {
                app.exposure.CameraSettings settings = (app.exposure.CameraSettings) first;
                app.exposure.RepeatingRequest request = (app.exposure.RepeatingRequest) second;
                settings.scheduler.cancel(request);
                // Clears repeat only when it still points at this request, so a newer request set
                // in the meantime is kept.
                if (settings.repeat == request) {
                    settings.repeat = null;
                }
                return y5.m_2.a;
            }
            // Every kind other than 0, 1 and 2 lands here. The map must hold an entry for the use
            // case, or assignment is null and reading its fields throws.
            default: {
                usecase.CameraCapabilityInfo useCase = (usecase.CameraCapabilityInfo) value;
                resolution.StreamAssignment assignment = (resolution.StreamAssignment) ((Map) first).get(useCase);
                return useCase.mergeConfigs((app.camera2.UseCaseGroup) second, assignment.extendedConfig,
                        assignment.defaultConfig);
            }
        }
    }
}
