package d2;

/** A layout manager's XML properties: orientation, span count, reverse layout, stack from end. */
public final class b_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
}
