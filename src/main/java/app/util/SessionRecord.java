/*
 * Immutable snapshot of a ComponentRegistry's header, start and end times, details, source and
 * duration, copied once at construction. Each field is cast to its typed form, so a wrong type
 * throws ClassCastException, while a null field stays null because casting null succeeds.
 */
package app.util;

import app.sync.ComponentRegistry;

import com.apkhardener.SG;

/**
 * All fields are final and set only in the constructor, so later changes to the registry are not
 * seen here.
 */
public final class SessionRecord {
    public final SessionHeader header;
    public final Long startTime;
    public final ModelOptions details;
    public final Long endTime;
    public final ModelExecutor source;
    public final Long duration;

    public SessionRecord(ComponentRegistry componentRegistry) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        this.header = (SessionHeader) componentRegistry.header;
        this.startTime = (Long) componentRegistry.startTime;
        this.details = (ModelOptions) componentRegistry.details;
        this.endTime = (Long) componentRegistry.endTime;
        this.source = (ModelExecutor) componentRegistry.source;
        this.duration = (Long) componentRegistry.duration;
    }
}
