/*
 * Immutable request payload pairing the platform's record of a failed capture with the frame
 * number it belongs to.
 */
package app.storage;

import android.hardware.camera2.CaptureFailure;

/** A frame that failed (RequestFailure). */
public final class StorageBatch implements app.request.Payload {
    public final CaptureFailure failure;
    public final long frameNumber;

    public StorageBatch(CaptureFailure failure, long frameNumber) {
        this.failure = failure;
        this.frameNumber = frameNumber;
    }
}
