/*
 * Gives lazy, cached access to a single child of the wrapped tree node, returned as a CacheValueC.
 * It uses its own key, so it never shares a cache slot with the A and B holders.
 */
package app.ui;

public final class CacheHolderC extends ContentItem {

    public final CacheValueC getStateFor() {
        TreeNode4 treeNode4 = this.reader;
        Class cls = getClass();
        Object cached = treeNode4.getCached(1118015597, cls);
        CacheValueC cacheValue = null;
        if (cached != null) {
            // CachedNull.VALUE is a sentinel for a cached absence and must not reach the cast
            // below.
            if (cached == CachedNull.VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = treeNode4.getChild(1118015597);
            if (child != null) {
                cacheValue = new CacheValueC(null, child);
            }
            cached = cacheValue;
            // The wrapper, or null when the child is missing, is stored under this class and key
            // for later calls.
            treeNode4.putCached(cls, cacheValue, 1118015597);
        }
        return (CacheValueC) cached;
    }

    public CacheHolderC(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
