/*
 * Adds no behaviour of its own and passes the context and tree node straight to its base.
 */
package app.ui;

public final class DelegatingAdapter extends ModelBase4 {
    public DelegatingAdapter(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
