/*
 * Finds the child that the wrapped tree node stores under a fixed key and wraps it in a
 * SearchHelper. The result is cached on the node per class, so later calls reuse it without
 * looking up the child again.
 */
package app.ui;

public final class CachedSearchHelperNode extends ContentItem {
    public CachedSearchHelperNode(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }

    public final SearchHelper getCachedSearchHelper() {
        TreeNode4 node = treeNode;
        Class nodeClass = getClass();
        Object cached = node.getCachedValue(-296876302, nodeClass);
        SearchHelper helper = null;
        if (cached != null) {
            // A stored marker stands for a child that was looked up and found missing.
            if (cached == CacheMarker.NULL) {
                cached = null;
            }
        } else {
            TreeNode4 child = node.getChild(-296876302);
            if (child != null) {
                helper = new SearchHelper(null, child);
            }
            cached = helper;
            // The write uses the same key and class as the read above.
            node.putCachedValue(nodeClass, helper, -296876302);
        }
        return (SearchHelper) cached;
    }
}
