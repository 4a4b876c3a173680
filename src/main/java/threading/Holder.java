package threading;

/** A per-thread value; kind 1 starts at 0L. */
public final class Holder extends ThreadLocal<Object> {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return kind == 1 ? Long.valueOf(0L) : null;
    }
}
