/*
 * Wraps the node stored under key 1939687277 in a SearchDelegate5 on first request. The result,
 * null included, is stored on the shared tree keyed by this class, so later calls can return it
 * from the cached branch.
 */
package app.ui;

public final class CachedValueNode extends ContentItem {
    // Cached per class; a stored sentinel stands for a cached null.
    public final SearchDelegate5 getCachedNode() {
        TreeNode4 tree = this.node;
        Class<?> type = getClass();
        Object cached = tree.getObjectOfType(1939687277, type);
        if (cached != null) {
            if (cached == NullSentinel.VALUE) {
                cached = null;
            }
            return (SearchDelegate5) cached;
        }
        TreeNode4 nodeObject = tree.getNodeObject(1939687277);
        SearchDelegate5 searchResult = nodeObject != null ? new SearchDelegate5(null, nodeObject) : null;
        tree.storeValue(type, searchResult, 1939687277);
        return searchResult;
    }

    public CachedValueNode(ConfigKey2 key, TreeNode4 parent) {
        super(key, parent);
    }
}
