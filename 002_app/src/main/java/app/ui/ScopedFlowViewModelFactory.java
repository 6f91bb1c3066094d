/*
 * Passes a component context and tree node straight to ModelBase4 and adds nothing else.
 */
package app.ui;

public final class ScopedFlowViewModelFactory extends ModelBase4 {
    public ScopedFlowViewModelFactory(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
