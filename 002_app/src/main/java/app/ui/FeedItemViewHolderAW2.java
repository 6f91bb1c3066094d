/*
 * Final ModelBase4 subtype whose constructor forwards both arguments unchanged.
 */
package app.ui;

public final class FeedItemViewHolderAW2 extends ModelBase4 {
    public FeedItemViewHolderAW2(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
