package app.channel;

/** Receives the decoded reply to a basic message channel's message (null when there is none). */
public interface ResponseHandler {
    void onResponse(Object reply);
}
