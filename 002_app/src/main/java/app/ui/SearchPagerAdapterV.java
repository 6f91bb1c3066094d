/*
 * Builds a ModelBase4 from a context and tree node; FACTORY is one shared ModelFactory built with
 * 0.
 */
package app.ui;

public final class SearchPagerAdapterV extends ModelBase4 {
    public static final ModelFactory FACTORY = new ModelFactory(0);

    public SearchPagerAdapterV(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
