package transform;

/**
 * The update a preferences DataStore hands to its DataStore (PreferenceDataStore.updateData):
 * the caller's suspend transform {@link #block} applied to the current data; {@link #kind} 0.
 */
public final class TransformStep extends e6.g_2 implements l6.p_2 {
    public final l6.p_2 block;
    public final int kind;
    private Object data;
    private int label;

    public TransformStep(l6.p_2 block, c6.d completion, int kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object e(Object data, Object continuation) {
        return ((TransformStep) i((c6.d) continuation, data)).l(y5.m_2.a);
    }

    @Override
    public c6.d i(c6.d completion, Object value) {
        TransformStep step = new TransformStep(block, completion, kind);
        step.data = value;
        return step;
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        if (label == 0) {
            label = 1;
            return block.e(data, this);
        }
        return result;
    }
}
