/*
 * Model built from a component context and tree node, and holding one shared layout created when
 * the class loads.
 */
package app.ui;

public final class ViewBinderD extends ModelBase4 {
    public static final LayoutImpl DEFAULT_LAYOUT = new LayoutImpl(0);

    public ViewBinderD(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
