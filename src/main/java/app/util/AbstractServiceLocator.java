package app.util;

import java.util.Set;

/** Answers lookups through the provider methods {@code c} and {@code d} of {@code k4.b_2}. */
public abstract class AbstractServiceLocator implements k4.b_2 {
    @Override
    public Object a(final Class type) {
        final supply.ValueProvider provider = c(type);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public Set b(final Class type) {
        return (Set) d(type).get();
    }
}
