/*
 * A subclass of ModelBase4 that forwards its two constructor arguments, with a static
 * SchemaConfigFactoryE as FACTORY.
 */
package app.ui;

public final class SerpFeedPageTen extends ModelBase4 {
    public static final SchemaConfigFactoryE FACTORY = new SchemaConfigFactoryE(0);

    public SerpFeedPageTen(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
