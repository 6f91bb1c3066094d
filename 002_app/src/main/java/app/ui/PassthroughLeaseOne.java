/*
 * Adds nothing to ModelBase4; the constructor forwards context and node unchanged.
 */
package app.ui;

public final class PassthroughLeaseOne extends ModelBase4 {
    public PassthroughLeaseOne(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
