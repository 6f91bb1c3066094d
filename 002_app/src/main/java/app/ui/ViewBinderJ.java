/*
 * Model built from a component context and tree node, and holding one shared options object
 * created when the class loads.
 */
package app.ui;

public final class ViewBinderJ extends ModelBase4 {
    public static final OptionsImpl DEFAULT_OPTIONS = new OptionsImpl(0);

    public ViewBinderJ(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
