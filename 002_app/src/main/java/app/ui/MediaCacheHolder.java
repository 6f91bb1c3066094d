/*
 * First step of a memoized chain: it wraps one child node as a ListCacheHolder, whose accessor in
 * turn yields an ImmutableListCache.
 */
package app.ui;

public final class MediaCacheHolder extends ModelBase4 {
    public final ListCacheHolder getCachedHolder() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        // A non-null entry, the NullSentinel included, returns at once; the sentinel comes back as
        // null.
        Object objectOfType = treeNode4.getObjectOfType(283678192, cls);
        ListCacheHolder listCacheHolder = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ListCacheHolder) objectOfType;
        }
        TreeNode4 nodeObject = treeNode4.getNodeObject(283678192);
        if (nodeObject != null) {
            listCacheHolder = new ListCacheHolder(null, nodeObject);
        }
        objectOfType = listCacheHolder;
        // A missing child node is cached as null just like a built holder.
        treeNode4.storeValue(cls, objectOfType, 283678192);
        return (ListCacheHolder) objectOfType;
    }

    public MediaCacheHolder(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
