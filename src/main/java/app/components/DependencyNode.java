package app.components;

import java.util.HashSet;
import java.util.Set;

/** A component in the dependency graph, with the nodes it depends on and those depending on it. */
public final class DependencyNode {
    public final DependencyEntry entry;
    public final Set<DependencyNode> children = new HashSet<>();
    public final Set<DependencyNode> parents = new HashSet<>();

    public DependencyNode(DependencyEntry entry) {
        this.entry = entry;
    }
}
