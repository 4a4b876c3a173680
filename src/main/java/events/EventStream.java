package events;

import app.messaging.EventSink;

/** The sink of an event channel's current listening, set while the Dart side listens. */
public final class EventStream {
    public EventSink sink;
}
