package g1;

/** A locale list (its platform wrapper in a). */
public final class b_2 {
    public final c_2 a;

    public b_2(c_2 a) {
        this.a = a;
    }
}
