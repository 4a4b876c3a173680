package pipeline;

/**
 * A pipeline fed by a source job: each value collected advances it one step, until the source's
 * state is Terminal. steps counts the values taken.
 */
public final class Pipeline {
    public final u6.j1_2 source;
    public final x6.h_2 downstream;
    public int steps;

    public Pipeline(u6.j1_2 source, x6.h_2 downstream) {
        this.source = source;
        this.downstream = downstream;
    }

    /** Takes one step; when taken, tells the downstream collector (which may suspend). */
    public static Object advance(Pipeline pipeline, boolean taken, c6.d continuation) {
        if (!taken) {
            return y5.m_2.a;
        }
        pipeline.steps++;
        return pipeline.downstream == null ? y5.m_2.a : pipeline.downstream.emit(Integer.valueOf(pipeline.steps), continuation);
    }
}
