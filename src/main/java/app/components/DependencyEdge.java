package app.components;

/** A dependency: the type, its kind (2 a set) and how it is injected (0 directly). */
public final class DependencyEdge {
    public final Class type;
    public final int bound;
    public final int scope;

    public DependencyEdge(Class type, int bound, int scope) {
        this.type = type;
        this.bound = bound;
        this.scope = scope;
    }
}
