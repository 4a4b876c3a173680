package u6;

import jobs.Job;
import jobs.JobKey;

/** kotlinx AbstractCoroutine: the job of a running coroutine and the completion of its body. */
public abstract class AbstractCoroutine extends j1_2 implements c6.d, v_2 {
    public final c6.h_2 context;

    protected AbstractCoroutine(c6.h_2 parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            initParentJob((Job) parentContext.y(JobKey.KEY));
        }
        context = parentContext.plus(this);
    }

    @Override
    public final c6.h_2 getContext() {
        return context;
    }

    @Override
    public final c6.h_2 f() {
        return context;
    }

    @Override
    protected boolean hasBody() {
        return true;
    }

    @Override
    public final void resumeWith(Object result) {
        makeCompleting(result);
    }

    /** Starts the block with the given receiver, this coroutine being its completion. */
    public final void g0(x_2 start, Object receiver, l6.p_2 block) {
        switch (start) {
            case LAZY:
                throw new UnsupportedOperationException("lazy start");
            case UNDISPATCHED:
                y_2.startUndispatched(block, receiver, this);
                break;
            default:
                app.util.CoroutineUtilsKt.intercepted(y_2.create(block, receiver, this)).resumeWith(y5.m_2.a);
                break;
        }
    }
}
