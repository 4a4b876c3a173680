package embedding;

/** A value with an id: the text input's target (its type in value, the platform view id in id). */
public final class TaggedValue {
    public final int id;
    public final Object value;

    public TaggedValue(int id, Object value) {
        this.id = id;
        this.value = value;
    }
}
