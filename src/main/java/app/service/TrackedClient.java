package app.service;

/** Marks a client whose connections carry the app-wide telemetry settings. */
public interface TrackedClient {
}
