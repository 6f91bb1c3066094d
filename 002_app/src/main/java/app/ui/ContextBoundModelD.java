/*
 * Final ModelBase4 subclass that only forwards its context and tree node.
 */
package app.ui;

public final class ContextBoundModelD extends ModelBase4 {
    public ContextBoundModelD(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
