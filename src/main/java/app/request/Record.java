package app.request;

import android.hardware.camera2.CaptureRequest;

/** A submitted request as its listeners see it (RequestMetadata). */
public final class Record {
    public final CaptureRequest request;
    public final int template;

    public Record(CaptureRequest request, int template) {
        this.request = request;
        this.template = template;
    }
}
