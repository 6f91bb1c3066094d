/*
 * A subclass of ModelBase4 that forwards its two arguments, with a shared ItasConfigFactoryD as
 * FACTORY.
 */
package app.ui;

public final class SerpFeedPageTwo extends ModelBase4 {
    public static final ItasConfigFactoryD FACTORY = new ItasConfigFactoryD(0);

    public SerpFeedPageTwo(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
