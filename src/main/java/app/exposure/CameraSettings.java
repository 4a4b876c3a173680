/*
 * Holds the camera's fixed exposure-compensation facts: whether it is supported, its range and its
 * step. It also keeps the scheduler and the camera's threads. Two fields are mutable: pending, and
 * repeat, which is the request waiting for a capture result.
 */
package app.exposure;

import android.util.Range;
import android.util.Rational;

import java.util.concurrent.Executor;

/** What exposure compensation needs of the camera (EvCompImpl's state). */
public final class CameraSettings {
    /** The threads of the use case camera (UseCaseThreads). */
    public static final class Threads {
        public final Executor executor;

        public Threads(Executor executor) {
            this.executor = executor;
        }
    }

    public final boolean enabled;
    public final Range range;
    public final Rational step;
    public final app.camera5.Scheduler scheduler;
    public final Threads camera;
    public u6.n_2 pending;
    public RepeatingRequest repeat;

    public CameraSettings(boolean enabled, Range range, Rational step, app.camera5.Scheduler scheduler, Threads camera) {
        this.enabled = enabled;
        this.range = range;
        this.step = step;
        this.scheduler = scheduler;
        this.camera = camera;
    }
}
