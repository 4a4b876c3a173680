package holder;

/** Holds a result once it is known. */
public final class ResultHolder {
    private volatile Object value;

    public void set(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
