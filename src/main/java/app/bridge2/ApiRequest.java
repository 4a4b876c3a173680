package app.bridge2;

/** Identifies a registered listener of an API (none is registered in this app). */
public final class ApiRequest {
}
