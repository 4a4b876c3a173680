package app.activity;

import app.compat.TimedKey;

/**
 * An API call to run on a connected client: the features it needs, whether a missing feature is
 * waited for, its telemetry method key, and the builder holding the call itself.
 */
public final class RequestSpec {
    public final TimedKey[] features;
    public final boolean required;
    public final int level;
    public final Object inner;

    public RequestSpec(RequestBuilder builder) {
        this.features = builder.scopes;
        this.required = builder.scopes != null && builder.enabled;
        this.level = builder.level;
        this.inner = builder;
    }
}
