/*
 * Adds nothing to ModelBase4 and only forwards context and tree node.
 */
package app.ui;

public final class ListSectionAdapterE extends ModelBase4 {
    public ListSectionAdapterE(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
