/*
 * Passes a component context and tree node straight to ModelBase4 and adds nothing else.
 */
package app.ui;

public final class ScopedPreviewViewModelFactory extends ModelBase4 {
    public ScopedPreviewViewModelFactory(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
