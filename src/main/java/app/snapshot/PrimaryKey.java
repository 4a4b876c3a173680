package app.snapshot;

/** The client type of a log request's client information. */
public enum PrimaryKey {
    UNKNOWN,
    ANDROID_FIREBASE
}
