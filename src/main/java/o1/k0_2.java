package o1;

/** The DataStore's scope has ended: no more reads or updates (Final). */
public final class k0_2 extends t0_2 {
    public final Throwable b;

    public k0_2(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.b = finalException;
    }
}
