package app.camera2;

import control.CaptureController;

/** A provider listening for removed cameras: observer identifies it, registry is told. */
public final class Subscriber {
    public final Object observer;
    public final CaptureController registry;

    public Subscriber(Object observer, CaptureController registry) {
        this.observer = observer;
        this.registry = registry;
    }
}
