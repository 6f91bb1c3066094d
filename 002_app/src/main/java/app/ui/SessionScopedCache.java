/*
 * Passes a component context and tree node straight to ModelBase4, adding nothing else.
 */
package app.ui;

public final class SessionScopedCache extends ModelBase4 {
    public SessionScopedCache(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
