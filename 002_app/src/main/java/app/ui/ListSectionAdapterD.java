/*
 * Adds nothing to ModelBase4 and only forwards context and tree node.
 */
package app.ui;

public final class ListSectionAdapterD extends ModelBase4 {
    public ListSectionAdapterD(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
