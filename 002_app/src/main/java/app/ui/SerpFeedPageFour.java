/*
 * A subclass of ModelBase4 that forwards its context and tree node; FACTORY exposes a shared
 * ItasConfigFactoryE.
 */
package app.ui;

public final class SerpFeedPageFour extends ModelBase4 {
    public static final ItasConfigFactoryE FACTORY = new ItasConfigFactoryE(0);

    public SerpFeedPageFour(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
