package app.channel;

/** Handles the decoded messages of a basic message channel; answers through the reply. */
public interface MessageSender {
    void handle(Object message, ResponseHandler reply);
}
