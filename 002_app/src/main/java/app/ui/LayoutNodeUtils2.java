/*
 * Helpers for locating and measuring Compose nodes. findNearestDelegate searches depth-first below
 * a node for the first attached ComposeNode whose getFocusState ordinal is 0 or 1. It uses bit
 * 0x400 of each node's aggregate mask to skip subtrees that contain no match, and it expands
 * delegate holders into their matching delegates. The other methods look up a node from the root
 * AndroidComposeView, compute bounds relative to an attached view, or test whether a node's layout
 * is attached. Each method returns null, EMPTY or false when a node, coordinator or attachment is
 * missing.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import dalvik.annotation.optimization.NeverInline;

public abstract class LayoutNodeUtils2 {
    public static final ComposeNode findNearestDelegate(ComposeNode composeNode) {
        // A detached start node yields null without any search.
        Node2 node = ((Node2) composeNode).node;
        if (!node.isAttached) {
            return null;
        }
        Node2[] nodes = new Node2[16];
        ChildArray pending = new ChildArray(nodes, 0);
        Node2 child = node.next;
        if (child == null) {
            ViewUtils2.collectChildren(pending, node);
        } else {
            pending.push(child);
        }
        while (pending.size != 0) {
            // Nodes are popped from the end, so the traversal is last-in, first-out (depth-first).
            Node2 current = (Node2) pending.removeAt(pending.size - 1);
            // Bit 0x400 selects the node kind searched for here.
            if ((current.aggregateChildMask & 0x400) == 0) {
                // No node below this one carries the bit, so only its children are queued and its
                // own chain is not walked.
                ViewUtils2.collectChildren(pending, current);
            } else {
                // This walks the next-chain until the first node that has the bit itself.
                while (current != null) {
                    if ((current.selfMask & 0x400) != 0) {
                        ChildArray stack = null;
                        while (true) {
                            if (current instanceof ComposeNode) {
                                ComposeNode target = (ComposeNode) current;
                                Node2 targetNode = ((Node2) target).node;
                                if (targetNode.isAttached) {
                                    int ordinal = target.getFocusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1) {
                                        return target;
                                    }
                                }
                            } else if ((current.selfMask & 0x400) != 0 && (current instanceof DelegateHolderNode)) {
                                // Matching delegates are counted. The first one becomes current;
                                // from the second on, all of them (including the first) are moved
                                // to a stack that is drained afterwards.
                                int count = 0;
                                for (Node2 delegate = ((DelegateHolderNode) current).head; delegate != null; delegate = delegate.next) {
                                    if ((delegate.selfMask & 0x400) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ChildArray(new Node2[16], 0);
                                            }
                                            if (current != null) {
                                                stack.push(current);
                                                current = null;
                                            }
                                            stack.push(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    // With exactly one matching delegate, the loop restarts on
                                    // that delegate without touching the stack.
                                    continue;
                                }
                            }
                            current = ViewUtils2.popNext(stack);
                            if (current == null) {
                                break;
                            }
                        }
                        // Once the first matching node in a chain has been fully examined, the
                        // rest of that chain is skipped.
                        break;
                    }
                    current = current.next;
                }
            }
        }
        return null;
    }

    @NeverInline
    public static final ComposeNode getParentNode(ComposeNode composeNode) {
        // The candidate comes from the root AndroidComposeView of this node's tree; the argument
        // itself is only used to find that root.
        ComposeNode focused = ((AndroidComposeView) ViewUtils2.getRoot(composeNode)).A0p.AgU();
        if (focused == null) {
            return null;
        }
        if (focused.isAttached) {
            return focused;
        }
        return null;
    }

    public static final Attachment2 getPlacement(ComposeNode composeNode) {
        if (composeNode.isAttached) {
            LayoutCoordinator coordinator = composeNode.coordinator;
            if (coordinator == null) {
                return Attachment2.EMPTY;
            }
            // Bounds are only computed against an attachable that is currently attached; otherwise
            // EMPTY is returned.
            AttachableView findAttachable = InsetsFactory.findAttachable(coordinator);
            if (findAttachable != null && findAttachable.isAttached()) {
                return composeNode.getBounds(findAttachable);
            }
            return Attachment2.EMPTY;
        }
        return Attachment2.EMPTY;
    }

    public static final boolean isLayoutAttached(ComposeNode composeNode) {
        LayoutCoordinator coordinator = composeNode.coordinator;
        if (coordinator == null) {
            return false;
        }
        LayoutNode layoutNode = coordinator.layoutNode;
        // All of these must hold: a coordinator, a layout node, the nested flag, and isAttached on
        // the layout node.
        return layoutNode != null && layoutNode.A0d.A0G.A0G && layoutNode.isAttached();
    }
}
