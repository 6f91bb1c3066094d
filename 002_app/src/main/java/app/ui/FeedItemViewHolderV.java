/*
 * Adds nothing to ModelBase4; the constructor only passes context and node.
 */
package app.ui;

public final class FeedItemViewHolderV extends ModelBase4 {
    public FeedItemViewHolderV(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
