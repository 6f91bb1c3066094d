/*
 * Memoises a ScopedNodeValue on the tree node under a fixed key. A cached hit is returned
 * directly, with NullSentinel.INSTANCE standing for a cached null. On a miss, the child node under
 * the same key is wrapped (or null is used), stored, and returned.
 */
package app.ui;

public final class SessionScopedHolder extends ModelBase4 {

    public final ScopedNodeValue getScopedValue() {
        Class type = getClass();
        TreeNode4 reader = treeNode;

        Object cached = reader.getObjectOfType(-1198382791, type);
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
            return (ScopedNodeValue) cached;
        }

        TreeNode4 node = reader.getNodeObject(-1198382791);
        ScopedNodeValue result = (node == null) ? null : new ScopedNodeValue(null, node);

        reader.storeValue(type, result, -1198382791);

        return result;
    }

    public SessionScopedHolder(ComponentContext3 context, TreeNode4 reader) {
        super(context, reader);
    }
}
