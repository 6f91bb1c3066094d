/*
 * A subclass of ModelBase4 whose constructor only forwards the context and tree node.
 */
package app.ui;

public final class SerpFeedPageFive extends ModelBase4 {

    public SerpFeedPageFive(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
