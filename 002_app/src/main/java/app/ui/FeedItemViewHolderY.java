/*
 * Final ModelBase4 subtype whose constructor forwards both arguments unchanged.
 */
package app.ui;

public final class FeedItemViewHolderY extends ModelBase4 {
    public FeedItemViewHolderY(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
