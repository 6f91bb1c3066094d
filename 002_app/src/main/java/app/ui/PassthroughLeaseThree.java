/*
 * Adds nothing to ModelBase4; the constructor forwards context and node unchanged.
 */
package app.ui;

public final class PassthroughLeaseThree extends ModelBase4 {
    public PassthroughLeaseThree(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
