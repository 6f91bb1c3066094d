/*
 * Singly linked chain of index and value nodes; a node with a successor is a LinkedChainNode
 * holding the link, and a node without one is a plain ChainNode.
 */
package app.ui;

import redex.$StoreFenceHelper;

public class ChainNode {
    public int index;
    public Object value;

    public static final ChainNode create(ChainNode next, Object value, int index) {
        ChainNode node;
        if (next == null) {
            node = new ChainNode();
            node.index = index;
            node.value = value;
        } else {
            node = new LinkedChainNode();
            node.index = index;
            node.value = value;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            LinkedChainNode linked = (LinkedChainNode) node;
            linked.next = next;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return node;
    }

    /** Returns a copy of this chain without the first node whose index matches. */
    public final ChainNode removeAt(int targetIndex) {
        // Nodes before the match are rebuilt and the tail after it is shared; e.g. removing index
        // 5 from 3→5→7 yields a new 3 node linking to the existing 7 node. Without a match the
        // whole chain is copied, one recursion level per node.
        if (this.index == targetIndex) {
            return getNext();
        }
        return create(getNext() == null ? null : getNext().removeAt(targetIndex), this.value, this.index);
    }

    public final ChainNode getNext() {
        if (this instanceof LinkedChainNode) {
            return ((LinkedChainNode) this).next;
        }
        return null;
    }
}
