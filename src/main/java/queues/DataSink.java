package queues;

/** A task queue on which a channel's message handler runs, instead of the platform thread. */
public interface DataSink {
}
