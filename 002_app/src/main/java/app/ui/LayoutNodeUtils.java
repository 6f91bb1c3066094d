/*
 * Layout helpers: a shared density of 1.0 by 1.0, and an owner lookup that throws the ErrorFactory
 * error instead of returning null for a node with no owner.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {
    public static final Density defaultDensity = new DefaultDensity(1.0F, 1.0F);

    public static final NodeOwner getOwner(LayoutNode layoutNode) {
        NodeOwner nodeOwner = layoutNode.owner;
        if (nodeOwner != null) {
            return nodeOwner;
        }
        throw ErrorFactory.createIllegalState("LayoutNode should be attached to an owner");
    }
}
