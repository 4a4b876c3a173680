package app.request;

/** A request listener (Request.Listener): told of results, failures, finished sequences and buffer sizes. */
public interface Dispatcher {
    void deliverResult(Record request, long frameNumber, ResultBatch result);

    void deliverStorage(Record request, long frameNumber, app.storage.StorageBatch failure);

    void deliverRange(Record request, long firstFrameNumber, long lastFrameNumber);

    void deliverSize(Record request, long frameNumber, int width, int height);
}
