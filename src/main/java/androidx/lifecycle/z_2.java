package androidx.lifecycle;

/** An observer that is always active, whatever lifecycle (LiveData.AlwaysActiveObserver). */
public final class z_2 extends b0_2 {
    public z_2(c0_2 liveData, d0_2 observer) {
        super(liveData, observer);
    }

    @Override
    public boolean b() {
        return true;
    }
}
