/*
 * Describes the input of a capture node. The size, format, output list, virtual camera flag and
 * both output holders come in through the constructor and never change, while the three surface
 * fields start null and are assigned later.
 */
package camera.pipeline;

import android.util.Size;

import app.camera2.DeferredSurface;
import holders.OutputHolder;

import java.util.List;

/** The input of a capture node (CaptureNode.In): size, format, output formats and the surfaces made for them. */
public final class CaptureConfig {
    public final Size size;
    public final int format;
    public final List outputs;
    public final boolean virtualCamera;
    public final OutputHolder primaryHolder;
    public final OutputHolder secondaryHolder;
    /**
     * These surface fields are mutable and stay null until something assigns them after
     * construction.
     */
    public DeferredSurface primaryTarget;
    public DeferredSurface secondaryTarget;
    public DeferredSurface fallbackTarget;

    public CaptureConfig(Size size, int format, List outputs, boolean virtualCamera, OutputHolder primaryHolder,
            OutputHolder secondaryHolder) {
        this.size = size;
        this.format = format;
        this.outputs = outputs;
        this.virtualCamera = virtualCamera;
        this.primaryHolder = primaryHolder;
        this.secondaryHolder = secondaryHolder;
    }
}
