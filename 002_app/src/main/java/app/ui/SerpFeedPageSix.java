/*
 * A subclass of ModelBase4 that forwards its context and tree node; FACTORY is a shared
 * ItasConfigFactoryF.
 */
package app.ui;

public final class SerpFeedPageSix extends ModelBase4 {
    public static final ItasConfigFactoryF FACTORY = new ItasConfigFactoryF(0);

    public SerpFeedPageSix(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
