/*
 * A subclass of ModelBase4 that forwards its context and tree node, with a shared
 * ItasConfigFactoryC as FACTORY.
 */
package app.ui;

public final class SerpFeedPageOne extends ModelBase4 {
    public static final ItasConfigFactoryC FACTORY = new ItasConfigFactoryC(0);

    public SerpFeedPageOne(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
