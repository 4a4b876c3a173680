package stops;

import java.util.concurrent.CancellationException;

/** Ends the collection of a flow early; owner is the collector that stopped it (AbortFlowException). */
public final class StopFlow extends CancellationException {
    public final transient Object owner;

    public StopFlow(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
