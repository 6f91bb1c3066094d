/*
 * A subclass of ModelBase4 that hands its context and tree node to the base, with a static
 * SchemaConfigFactoryF as FACTORY.
 */
package app.ui;

public final class SerpFeedPageEleven extends ModelBase4 {
    public static final SchemaConfigFactoryF FACTORY = new SchemaConfigFactoryF(0);

    public SerpFeedPageEleven(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
