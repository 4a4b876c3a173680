package app.sync;

import java.util.HashMap;
import java.util.Map;

/** An event as the transport keeps it: name, code, payload, both clocks and its metadata. */
public final class QueryResult {
    public final String transportName;
    public final Integer code;
    public final RequestBody payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;

    public QueryResult(String transportName, Integer code, RequestBody payload, long eventMillis,
            long uptimeMillis, Map metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    /** A builder holding this event's values, to add metadata to. */
    public ComponentRegistry toBuilder() {
        ComponentRegistry builder = new ComponentRegistry();
        builder.tag = transportName;
        builder.extra = code;
        builder.body = payload;
        builder.first = eventMillis;
        builder.second = uptimeMillis;
        builder.headers = new HashMap(metadata);
        return builder;
    }
}
