package androidx.lifecycle;

/** One observer of a live data and whether it is active (LiveData.ObserverWrapper). */
public abstract class b0_2 {
    public final c0_2 liveData;
    public final d0_2 observer;
    public boolean active;
    public int lastVersion = -1;

    public b0_2(c0_2 liveData, d0_2 observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    /** shouldBeActive. */
    public abstract boolean b();

    /** Called when the observer is removed. */
    public void detach() {
    }

    /** activeStateChanged: an observer that becomes active is given the current value. */
    public final void a(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        liveData.activeCount += newActive ? 1 : -1;
        if (active) {
            liveData.dispatchingValue(this);
        }
    }
}
