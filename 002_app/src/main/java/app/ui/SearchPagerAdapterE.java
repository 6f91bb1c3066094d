/*
 * Builds a ModelBase4 from a context and tree node; FACTORY is one shared ModelFactory2 built with
 * 0.
 */
package app.ui;

public final class SearchPagerAdapterE extends ModelBase4 {
    public static final ModelFactory2 FACTORY = new ModelFactory2(0);

    public SearchPagerAdapterE(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
