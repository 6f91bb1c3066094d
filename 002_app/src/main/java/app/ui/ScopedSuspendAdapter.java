/*
 * Passes the initial context and tree-prop container unchanged to ModelBase4 and adds nothing
 * else.
 */
package app.ui;

public final class ScopedSuspendAdapter extends ModelBase4 {
    public ScopedSuspendAdapter(ComponentContext3 initialContext, TreeNode4 treePropContainer) {
        super(initialContext, treePropContainer);
    }
}
