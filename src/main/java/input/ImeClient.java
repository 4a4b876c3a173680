package input;

/** A text input client; owner is the object it reports to (null once released). */
public final class ImeClient {
    public Object owner;

    public ImeClient(Object owner) {
        this.owner = owner;
    }
}
