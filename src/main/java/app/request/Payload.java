package app.request;

/** What a request listener is told about one frame: its result or its failure. */
public interface Payload {
}
