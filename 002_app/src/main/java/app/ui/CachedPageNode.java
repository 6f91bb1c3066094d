/*
 * Wraps the node stored under key -439786551 in a PageDelegate on first request. The result, null
 * included, is stored on the shared tree keyed by this class, so later calls can return it from
 * the cached branch instead of rebuilding.
 */
package app.ui;

public final class CachedPageNode extends ContentItem {
    // Cached per class; a stored sentinel stands for a cached null.
    public final PageDelegate getCachedPage() {
        TreeNode4 tree = this.node;
        Class<?> type = getClass();
        Object cached = tree.getObjectOfType(-439786551, type);
        if (cached != null) {
            if (cached == NullSentinel.VALUE) {
                cached = null;
            }
            return (PageDelegate) cached;
        }
        TreeNode4 nodeObject = tree.getNodeObject(-439786551);
        PageDelegate searchResult = nodeObject != null ? new PageDelegate(null, nodeObject) : null;
        tree.storeValue(type, searchResult, -439786551);
        return searchResult;
    }

    public CachedPageNode(ConfigKey2 key, TreeNode4 parent) {
        super(key, parent);
    }
}
