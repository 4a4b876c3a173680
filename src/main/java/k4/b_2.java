package k4;

import java.util.Set;

import supply.ValueProvider;

/** A container of components: get (a), set of (b), and providers of either (c, d). */
public interface b_2 {
    Object a(Class type);

    Set b(Class type);

    ValueProvider c(Class type);

    ValueProvider d(Class type);
}
