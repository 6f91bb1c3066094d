/*
 * Model built from a component context and tree node, and holding one shared formatter created
 * when the class loads.
 */
package app.ui;

public final class ViewBinderC extends ModelBase4 {
    public static final FormatterImpl DEFAULT_FORMATTER = new FormatterImpl(0);

    public ViewBinderC(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
