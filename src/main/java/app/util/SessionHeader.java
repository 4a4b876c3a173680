package app.util;

import app.scheduler.CameraScheduler;

/** The model-info part of a model download log event. */
public final class SessionHeader {
    public final Descriptor descriptor;

    public SessionHeader(CameraScheduler builder) {
        this.descriptor = (Descriptor) builder.secondary;
    }
}
