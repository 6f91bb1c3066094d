/*
 * A subclass of ModelBase4 that hands its context and tree node to the base; FACTORY holds a
 * shared SchemaConfigFactoryG.
 */
package app.ui;

public final class SerpFeedPageThirteen extends ModelBase4 {
    public static final SchemaConfigFactoryG FACTORY = new SchemaConfigFactoryG(0);

    public SerpFeedPageThirteen(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
