/*
 * Model built from a component context and tree node, adding nothing to its base.
 */
package app.ui;

public final class ViewBinderH extends ModelBase4 {
    public ViewBinderH(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
