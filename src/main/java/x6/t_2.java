/*
 * Runs the suspend transform on one value and emits its result to the collector. This happens in a
 * small frame that resumes at label 1 when the transform suspended.
 */
package x6;

/** The transform of mapLatest: emits what the suspend function {@link #T} (value) returns. */
public final class t_2 implements l6.q_2 {
    public final l6.p_2 T;

    public t_2(l6.p_2 transform, c6.d completion) {
        T = transform;
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return new e6.c_2((c6.d) continuation) {
            private int label;

            @Override
            public Object l(Object result) {
                app.util.rd.b(result);
                if (label == 0) {
                    label = 1;
                    result = t_2.this.T.e(value, this);
                    if (result == d6.a_2.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                if (label == 1) {
                    // Label 2 is set before the emit, so a resume after a suspended emit returns
                    // Unit instead of emitting the value twice.
                    label = 2;
                    return ((h_2) collector).emit(result, this);
                }
                return y5.m_2.a;
            }
        }.l(y5.m_2.a);
    }
}
