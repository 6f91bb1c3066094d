/*
 * Final subclass that only forwards its two constructor arguments to ModelBase4 and adds no state.
 */
package app.ui;

public final class ManagedRequest extends ModelBase4 {
    public ManagedRequest(ComponentContext3 node, TreeNode4 key) {
        super(node, key);
    }
}
