/*
 * Model type that only forwards its context and tree node to ModelBase4.
 */
package app.ui;

public final class ItasCursorI extends ModelBase4 {
    public ItasCursorI(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
