/*
 * A subclass of ModelBase4 that passes both arguments to the base; FACTORY holds a static
 * ItasConfigFactoryG.
 */
package app.ui;

public final class SerpFeedPageSeven extends ModelBase4 {
    public static final ItasConfigFactoryG FACTORY = new ItasConfigFactoryG(0);

    public SerpFeedPageSeven(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
