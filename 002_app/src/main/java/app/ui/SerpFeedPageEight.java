/*
 * A subclass of ModelBase4 that passes its context and tree node up unchanged; FACTORY holds a
 * shared SchemaConfigFactoryC.
 */
package app.ui;

public final class SerpFeedPageEight extends ModelBase4 {
    public static final SchemaConfigFactoryC FACTORY = new SchemaConfigFactoryC(0);

    public SerpFeedPageEight(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
