package app.util;

/**
 * The switching provider of a camera-pipe graph component (Dagger SwitchingProvider): id names the
 * binding, kind the component (4: the camera graph component, 2: the state component); the graph
 * it reads from is not kept. The graph's bindings (graph processor, stream graph,
 * session factory...) are classes this program does not have, so asking for one fails.
 */
public final class ComponentFactory2 implements app.lazy.LazyValue {
    public final int id;
    public final int kind;

    public ComponentFactory2(int id, int kind, Object container, Object component) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No binding " + id + " in graph component " + kind);
    }
}
