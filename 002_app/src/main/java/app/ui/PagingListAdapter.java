/*
 * Passes its context and tree node straight to the ModelBase4 constructor, adding nothing.
 */
package app.ui;

public final class PagingListAdapter extends ModelBase4 {
    public PagingListAdapter(ComponentContext3 componentContext3, TreeNode4 treeNode) {
        super(componentContext3, treeNode);
    }
}
