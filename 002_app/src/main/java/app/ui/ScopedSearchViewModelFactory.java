/*
 * Passes a component context and tree node straight to ModelBase4 and adds nothing else.
 */
package app.ui;

public final class ScopedSearchViewModelFactory extends ModelBase4 {
    public ScopedSearchViewModelFactory(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
