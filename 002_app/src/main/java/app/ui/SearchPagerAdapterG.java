/*
 * Builds a ModelBase4 from a context and tree node; FACTORY is one shared ModelFactory3 built with
 * 0.
 */
package app.ui;

public final class SearchPagerAdapterG extends ModelBase4 {
    public static final ModelFactory3 FACTORY = new ModelFactory3(0);

    public SearchPagerAdapterG(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
