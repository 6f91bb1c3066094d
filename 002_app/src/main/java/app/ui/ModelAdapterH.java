/*
 * Final ModelBase4 subclass that only forwards its context and tree node to super.
 */
package app.ui;

public final class ModelAdapterH extends ModelBase4 {
    public ModelAdapterH(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
