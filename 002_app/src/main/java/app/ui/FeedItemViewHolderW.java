/*
 * Final ModelBase4 subtype whose constructor forwards both arguments unchanged.
 */
package app.ui;

public final class FeedItemViewHolderW extends ModelBase4 {
    public FeedItemViewHolderW(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
