/*
 * Adds no behavior: its constructor passes both arguments straight to ModelBase4.
 */
package app.ui;

public final class DataBoundRowViewHolderC extends ModelBase4 {
    public DataBoundRowViewHolderC(final ComponentContext3 componentContext3, final TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
