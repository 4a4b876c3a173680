package o1;

/** The data, read or written, with its hash when it was stored and its version (Data). */
public final class c_2 extends t0_2 {
    public final Object b;
    public final int c;

    public c_2(Object value, int version) {
        super(version);
        this.b = value;
        this.c = java.util.Objects.hashCode(value);
    }

    /** The data must not have been changed in place since it was stored. */
    public void checkHashCode() {
        if (java.util.Objects.hashCode(b) != c) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }
}
