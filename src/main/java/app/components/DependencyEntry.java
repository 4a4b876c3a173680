package app.components;

import java.util.List;
import java.util.Set;

/** A component: the types it provides, its kind (0 a single value, else one of a set) and its dependencies. */
public final class DependencyEntry {
    public final Set<Class<?>> types;
    public final int scope;
    public final List<DependencyEdge> edges;

    public DependencyEntry(Set<Class<?>> types, int scope, List<DependencyEdge> edges) {
        this.types = types;
        this.scope = scope;
        this.edges = edges;
    }

    @Override
    public String toString() {
        return String.valueOf(types);
    }
}
