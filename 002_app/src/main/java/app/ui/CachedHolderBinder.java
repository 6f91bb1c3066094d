/*
 * Lazily builds a HolderModel from a child node of the state tree and memoizes the result, a null
 * one included, in that same state node.
 */
package app.ui;

public final class CachedHolderBinder extends ModelBase4 {
    public CachedHolderBinder(ComponentContext3 componentContext, TreeNode4 state) {
        super(componentContext, state);
    }

    public final HolderModel getCachedHolder() {
        TreeNode4 state = this.node;
        Class cls = getClass();
        Object cached = state.getObjectOfType(-617021961, cls);
        if (cached == null) {
            TreeNode4 source = state.getNodeObject(-617021961);
            if (source != null) {
                cached = new HolderModel(null, source);
            } else {
                cached = null;
            }
            // Passes the result, null included, to storeValue under the same key and class read
            // above, so the next call finds it and skips rebuilding.
            state.storeValue(cls, cached, -617021961);
        } else if (cached == NullSentinel.SENTINEL) {
            // The sentinel marks a cached null
            cached = null;
        }
        return (HolderModel) cached;
    }
}
