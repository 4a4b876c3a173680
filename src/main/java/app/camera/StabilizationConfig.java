/*
 * Wraps a stabilization mode as a feature that always reports the video-stabilization stream use
 * case. It decides support by asking the use-case group about the capability the mode needs. OFF
 * and UNSPECIFIED need no capability, so they pass for any group.
 */
package app.camera;

import app.camera2.UseCaseGroup;

import com.apkhardener.SG;

import dispatch.Host;

import feature.Feature;

import stabilization.StabilizationMode;

import app.check.Assertions;

public final class StabilizationConfig extends Feature {
    /**
     * OFF is the shared default, and isSupported accepts it without consulting the group.
     */
    public static final StabilizationMode DEFAULT_MODE;
    public final StabilizationMode mode;
    public final StreamUseCase streamUseCase;

    static {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        DEFAULT_MODE = StabilizationMode.OFF;
    }

    public StabilizationConfig(StabilizationMode mode) {
        super();
        // Rejects a null mode up front with a NullPointerException, so isSupported never switches
        // on null.
        mode.getClass();
        this.mode = mode;
        this.streamUseCase = StreamUseCase.VIDEO_STABILIZATION;
    }

    @Override
    public final StreamUseCase getStreamUseCase() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        return this.streamUseCase;
    }

    @Override
    public final boolean isSupported(Host host, UseCaseGroup useCaseGroup) {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        // PREVIEW checks preview stabilization and ON checks video stabilization. Any other
        // constant reaches the assertion and, if that returns, yields false.
        switch (mode) {
            case OFF:
            case UNSPECIFIED:
                return true;
            case PREVIEW:
                return useCaseGroup.isPreviewStabilizationSupported();
            case ON:
                return useCaseGroup.isVideoStabilizationSupported();
            default:
                Assertions.unreachable();
                return false;
        }
    }

    @Override
    public final String toString() {
        if (SG.OP == 0) {
            int _tmp = SG.OP + 1;
        }
        return new StringBuilder(SG.d("")).append(mode.name()).append(')')
                .toString();
    }
}
