package slots;

/** The config of one stream of a camera graph (StreamConfig), as the graph's registry keys it. */
public final class Key {
    public final Object outputs;

    public Key(Object outputs) {
        this.outputs = outputs;
    }
}
