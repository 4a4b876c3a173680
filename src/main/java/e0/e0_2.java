package e0;

import futures.ObservableFuture;

/** What an app may change on a bound camera (CameraControl). */
public interface e0_2 {
    /** Sets the zoom ratio, clamped to the camera's range. */
    ObservableFuture h(float ratio);

    /** Sets the zoom from 0 (widest) to 1 (closest), clamped. */
    ObservableFuture setLinearZoom(float linearZoom);

    /** Turns the torch on or off. */
    ObservableFuture enableTorch(boolean on);
}
