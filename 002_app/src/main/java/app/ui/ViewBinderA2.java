/*
 * Model built from a component context and tree node, adding nothing to its base.
 */
package app.ui;

public final class ViewBinderA2 extends ModelBase4 {
    public ViewBinderA2(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
