package o1;

/** Reading failed; the next read or update tries again (ReadException). */
public final class m0_2 extends t0_2 {
    public final Throwable b;

    public m0_2(Throwable readException, int version) {
        super(version);
        this.b = readException;
    }
}
