/*
 * Resolves the node under key -1148574269 into a SearchDelegate9 on first request. The result,
 * null included, is stored on the shared tree per class, so later calls can return it from the
 * cached branch without reading the node object again.
 */
package app.ui;

public final class CachedSessionNode extends ContentItem {
    // Cached per class; a stored sentinel stands for a cached null.
    public final SearchDelegate9 getCachedSession() {
        TreeNode4 tree = this.node;
        Class<?> type = getClass();
        Object cached = tree.getObjectOfType(-1148574269, type);
        if (cached != null) {
            if (cached == NullSentinel.VALUE) {
                cached = null;
            }
            return (SearchDelegate9) cached;
        }
        TreeNode4 nodeObject = tree.getNodeObject(-1148574269);
        SearchDelegate9 searchResult = nodeObject != null ? new SearchDelegate9(null, nodeObject) : null;
        tree.storeValue(type, searchResult, -1148574269);
        return searchResult;
    }

    public CachedSessionNode(ConfigKey2 key, TreeNode4 parent) {
        super(key, parent);
    }
}
