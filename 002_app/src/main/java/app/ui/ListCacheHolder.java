/*
 * Gets and caches the child tree node under one key, wrapped as an ImmutableListCache, in the
 * parent node's per-class cache.
 */
package app.ui;

public final class ListCacheHolder extends ModelBase4 {
    public final ImmutableListCache getCachedList() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        // A NullSentinel entry becomes null; any non-null entry ends the lookup without reading
        // the child node.
        Object objectOfType = treeNode4.getObjectOfType(1102884882, cls);
        ImmutableListCache immutableListCache = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ImmutableListCache) objectOfType;
        }
        TreeNode4 nodeObject = treeNode4.getNodeObject(1102884882);
        if (nodeObject != null) {
            // The wrapper gets no component context, only the child node.
            immutableListCache = new ImmutableListCache(null, nodeObject);
        }
        objectOfType = immutableListCache;
        treeNode4.storeValue(cls, objectOfType, 1102884882);
        return (ImmutableListCache) objectOfType;
    }

    public ListCacheHolder(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
