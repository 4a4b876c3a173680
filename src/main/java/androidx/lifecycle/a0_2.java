package androidx.lifecycle;

/**
 * An observer active while its owner is at least started and removed when the owner is destroyed
 * (LiveData.LifecycleBoundObserver).
 */
public final class a0_2 extends b0_2 implements w_2.Observer {
    public final t_2 owner;

    public a0_2(c0_2 liveData, t_2 owner, d0_2 observer) {
        super(liveData, observer);
        this.owner = owner;
    }

    @Override
    public boolean b() {
        return owner.getLifecycle().getCurrentState().isAtLeast(w_2.State.STARTED);
    }

    @Override
    public void onStateChanged(t_2 source, m_2 event) {
        if (owner.getLifecycle().getCurrentState() == w_2.State.DESTROYED) {
            liveData.i(observer);
            return;
        }
        a(b());
    }

    @Override
    public void detach() {
        owner.getLifecycle().removeObserver(this);
    }
}
