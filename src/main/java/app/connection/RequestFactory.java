package app.connection;

import app.tasks.TaskImpl;

/** Logs telemetry records to Play Services; the task finishes once they are sent. */
public interface RequestFactory {
    TaskImpl buildRequest(ServiceList list);
}
