/*
 * Appends to list, depth first, the value of each leaf reachable from node. List and composite
 * nodes recurse into their children in order, a composite's head first, and wrapper nodes recurse
 * into their inner node. Example: a composite with head leaf a and children wrapper(leaf b) and an
 * empty node yields a, then b.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class TreeFlattener {
    public static final void collectValues(List list, Node node) {
        Node node2;
        if (node instanceof LeafNode) {
            list.add(((LeafNode) node).value);
            return;
        }
        if (node instanceof ListNode) {
            Iterator it = ((ListNode) node).items.iterator();
            while (it.hasNext()) {
                collectValues(list, (Node) it.next());
            }
            return;
        }
        if (node instanceof EmptyNode) {
            return;
        }
        if (node instanceof WrapperNode) {
            node2 = ((WrapperNode) node).inner;
        } else {
            if (node instanceof CompositeNode) {
                CompositeNode compositeNode = (CompositeNode) node;
                collectValues(list, compositeNode.head);
                Iterator it2 = compositeNode.children.iterator();
                while (it2.hasNext()) {
                    try {
                        collectValues(list, (Node) it2.next());
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            }
            // Node types not matched above add nothing rather than being rejected.
            if (!(node instanceof AltWrapperNode)) {
                return;
            } else {
                node2 = ((AltWrapperNode) node).inner;
            }
        }
        collectValues(list, node2);
    }
}
