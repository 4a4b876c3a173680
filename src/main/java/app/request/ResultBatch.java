/*
 * Pairs a frame's completed capture result with its frame number, as passed to a request
 * listener's deliverResult. Both fields are final.
 */
package app.request;

import android.hardware.camera2.TotalCaptureResult;

/** The completed result of a frame (FrameInfo). */
public final class ResultBatch implements Payload {
    public final TotalCaptureResult result;
    public final long frameNumber;

    public ResultBatch(TotalCaptureResult result, long frameNumber) {
        this.result = result;
        this.frameNumber = frameNumber;
    }
}
