package app.snapshot;

/** The Android part of a log request's client information. */
public abstract class SecondaryKey {
}
