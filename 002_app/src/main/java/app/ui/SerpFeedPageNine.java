/*
 * A subclass of ModelBase4 that forwards both constructor arguments; FACTORY is a static
 * SchemaConfigFactoryD instance.
 */
package app.ui;

public final class SerpFeedPageNine extends ModelBase4 {
    public static final SchemaConfigFactoryD FACTORY = new SchemaConfigFactoryD(0);

    public SerpFeedPageNine(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
