/*
 * Indexes each entry under a NodeKey per provided type, links every dependent as a parent of the
 * providers its edges name, then peels off nodes with no remaining parents; the sorted order is
 * not kept, so returning normally is the only result.
 */
package app.util;

import com.apkhardener.SG;

import app.components.CyclicDependencyException;
import app.components.DependencyEdge;
import app.components.DependencyEntry;
import app.components.DependencyNode;
import app.components.NodeKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Checks dependency entries for conflicting bindings and dependency cycles.
 */
public abstract class DependencyResolver {

    /**
     * Processes the {@link DependencyEntry} objects from the least depended on to the most
     * dependent; throws when a single type is bound more than once or when the entries form a cycle.
     * @param entries the DependencyEntry objects
     */
    public static void resolveOrder(ArrayList<DependencyEntry> entries) {
        int guard = SG.OP;
        if (guard == 0) {
            int next = guard + 1;
        }
        Map<NodeKey, Set<DependencyNode>> nodes = new HashMap<>(entries.size());
        for (DependencyEntry entry : entries) {
            DependencyNode node = new DependencyNode(entry);

            for (Class<?> nodeType : entry.types) {
                boolean bound = entry.scope != 0;

                NodeKey key = new NodeKey(nodeType, bound);
                if (!nodes.containsKey(key)) {
                    nodes.put(key, new HashSet<>());
                }
                Set<DependencyNode> providers = nodes.get(key);
                // Example: two scope-0 entries both listing String meet at one key and the second
                // throws, as does one entry listing a type twice; a scope-1 and a scope-0 String
                // provider use different keys and do not clash.
                if (!providers.isEmpty() && !bound) {
                    throw new IllegalArgumentException(
                            SG.d("") + nodeType + ""
                    );
                }
                providers.add(node);
            }
        }
        for (Set<DependencyNode> nodeSet : nodes.values()) {
            for (DependencyNode node : nodeSet) {
                for (DependencyEdge edge : node.entry.edges) {
                    // Edges with a nonzero scope add no link, so they can never close a cycle.
                    if (edge.scope != 0) {
                        continue;
                    }
                    Class<?> receiverType = edge.type;
                    // Only bound == 2 looks up the bound key; a type that no entry provides is
                    // skipped, not reported.
                    boolean bound = edge.bound == 2;
                    Set<DependencyNode> receiverNodes = nodes.get(new NodeKey(receiverType, bound));
                    if (receiverNodes == null) {
                        continue;
                    }
                    for (DependencyNode receiverNode : receiverNodes) {
                        node.children.add(receiverNode);
                        receiverNode.parents.add(node);
                    }
                }
            }
        }
        // A node listed under several keys must be counted once, hence the set.
        Set<DependencyNode> allNodes = new HashSet<>();
        for (Set<DependencyNode> nodeSet : nodes.values()) {
            allNodes.addAll(nodeSet);
        }
        Set<DependencyNode> freeNodes = new HashSet<>();
        for (DependencyNode node : allNodes) {
            if (node.parents.isEmpty()) {
                freeNodes.add(node);
            }
        }
        int nodesResolvedCount = 0;
        // Example: A depends on B; A starts free, removing it empties B's parents, B is freed, and
        // the count reaches 2.
        while (!freeNodes.isEmpty()) {
            DependencyNode freeNode = freeNodes.iterator().next();
            freeNodes.remove(freeNode);
            nodesResolvedCount++;
            for (DependencyNode child : freeNode.children) {
                child.parents.remove(freeNode);
                if (child.parents.isEmpty()) {
                    freeNodes.add(child);
                }
            }
        }
        // Nodes on a cycle never lose all their parents. Example: A and B depend on each other,
        // neither starts free, and 0 falls short of 2.
        if (nodesResolvedCount != entries.size()) {
            ArrayList<DependencyEntry> cyclicEntries = new ArrayList<>();
            for (DependencyNode node : allNodes) {
                // Only parent sets shrink during the sort, so this keeps nodes that are still
                // depended on and that also depend on something.
                if (!node.parents.isEmpty() && !node.children.isEmpty()) {
                    cyclicEntries.add(node.entry);
                }
            }
            throw new CyclicDependencyException(
                    SG.d("") + Arrays.toString(cyclicEntries.toArray())
            );
        }
    }

}
