/*
 * Declares abstract hooks over NodeRef, Node and NodeLink: three match checks, a link transfer and
 * an owner-thread setter, all implemented by subclasses.
 */
package app.util;

import nodes.Node;
import nodes.NodeLink;
import nodes.NodeRef;

public abstract class SyncHooks {
    public abstract boolean matchesNodes(NodeRef nodeRef, Node node, Node node2);

    public abstract boolean matchesObjects(NodeRef nodeRef, Object first, Object second);

    public abstract boolean matchesLinks(NodeRef nodeRef, NodeLink nodeLink, NodeLink nodeLink2);

    public abstract void transferLink(NodeLink nodeLink, NodeLink nodeLink2);

    public abstract void setOwnerThread(NodeLink nodeLink, Thread thread);
}
