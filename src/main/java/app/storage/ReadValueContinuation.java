/*
 * Suspension frame of StorageOperation.readValue, holding values kept across a suspend.
 */
package app.storage;

/** The frame of StorageOperation.readValue (tryOpenCamera). */
public final class ReadValueContinuation extends e6.c_2 {
    public String key;
    public Descriptor descriptor;
    public StateHolder message;
    public int index;
    public long timeout;
    public Object result;
    public int label;
    public final StorageOperation owner;

    public ReadValueContinuation(StorageOperation owner, c6.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object l(Object value) {
        this.result = value;
        // The top bit of label is set before readValue is re-entered with null and zero arguments
        // plus this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.readValue(null, 0, 0L, null, null, this);
    }
}
