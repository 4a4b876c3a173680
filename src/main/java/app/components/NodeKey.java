package app.components;

/** A provided type, and whether it is one of a set. */
public final class NodeKey {
    public final Class type;
    public final boolean set;

    public NodeKey(Class type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NodeKey && ((NodeKey) o).type.equals(type) && ((NodeKey) o).set == set;
    }

    @Override
    public int hashCode() {
        return (type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
    }
}
