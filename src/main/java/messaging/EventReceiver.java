package messaging;

import app.messaging.EventSink;

/** The stream handler of an event channel: told when the Dart side starts and stops listening. */
public interface EventReceiver {
    void setEventSink(EventSink sink);

    void onCancel();
}
