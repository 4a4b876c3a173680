package r;

import java.util.ArrayList;
import java.util.List;

/** A value class keyed by an int: every instance made is listed in {@link #b}, in order. */
public final class a_2 {
    public static final List b = new ArrayList();

    public final int a;

    public a_2(int value) {
        this.a = value;
        synchronized (b) {
            b.add(this);
        }
    }
}
