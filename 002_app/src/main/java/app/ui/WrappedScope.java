/*
 * Thin ModelBase4 subclass that passes its context and model straight to the superclass.
 */
package app.ui;

public final class WrappedScope extends ModelBase4 {
    public WrappedScope(ComponentContext3 context, TreeNode4 model) {
        super(context, model);
    }
}
