/*
 * Model built from a component context and tree node, adding nothing to its base.
 */
package app.ui;

public final class ViewBinderG extends ModelBase4 {
    public ViewBinderG(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
