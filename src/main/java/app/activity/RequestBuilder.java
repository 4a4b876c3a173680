package app.activity;

import app.compat.TimedKey;

/** Builds a {@link RequestSpec}: the call (handler), its features, auto-resolving and method key. */
public final class RequestBuilder {
    public Object handler;
    public TimedKey[] scopes;
    public boolean enabled = true;
    public int level;

    public final RequestSpec build() {
        return new RequestSpec(this);
    }
}
