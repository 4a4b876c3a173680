package state;

/**
 * What the DataStore's actor tells its owner (SimpleActor's onComplete and
 * onUndeliveredElement): the actor's scope has ended; a message will not be consumed.
 */
public interface StateListener {
    void onComplete(Throwable cause);

    void onUndelivered(Object message, Throwable cause);
}
