package app.state;

/** A state graph component whose bindings a switching provider reads. */
public final class StateConsumer {
    public final DataHub hub;

    public StateConsumer(DataHub hub) {
        this.hub = hub;
    }
}
