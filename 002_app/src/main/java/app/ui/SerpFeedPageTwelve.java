/*
 * A subclass of ModelBase4 whose constructor only passes both arguments to the base.
 */
package app.ui;

public final class SerpFeedPageTwelve extends ModelBase4 {

    public SerpFeedPageTwelve(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
