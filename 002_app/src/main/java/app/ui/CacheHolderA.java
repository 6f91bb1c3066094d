/*
 * Wraps a tree node and lazily exposes one of its child nodes, found under a fixed integer key, as
 * a CacheValueA, memoizing the result in the node's cache for this class and key.
 */
package app.ui;

public final class CacheHolderA extends ContentItem {

    public final CacheValueA getCacheFor() {
        TreeNode4 treeNode4 = this.reader;
        Class cls = getClass();
        Object cached = treeNode4.getCached(-439786551, cls);
        CacheValueA cacheValue = null;
        if (cached != null) {
            // A hit on the CachedNull.VALUE sentinel means the cached answer is "no value", so
            // null is returned.
            if (cached == CachedNull.VALUE) {
                cached = null;
            }
        } else {
            TreeNode4 child = treeNode4.getChild(-439786551);
            if (child != null) {
                cacheValue = new CacheValueA(null, child);
            }
            cached = cacheValue;
            // putCached takes class, value, key, while getCached takes key, class. A missing child
            // stores null.
            treeNode4.putCached(cls, cacheValue, -439786551);
        }
        return (CacheValueA) cached;
    }

    public CacheHolderA(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
