/*
 * A subclass of ModelBase4 that forwards its context and tree node; FACTORY is a static
 * SchemaConfigFactoryB.
 */
package app.ui;

public final class SerpFeedPageThree extends ModelBase4 {
    public static final SchemaConfigFactoryB FACTORY = new SchemaConfigFactoryB(0);

    public SerpFeedPageThree(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
