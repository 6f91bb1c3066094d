/*
 * Lazily wraps the child node under key 3599307 as an ItasQueryOne and stores the result on the
 * backing node, keyed by this class, so later calls can reuse it.
 */
package app.ui;

public final class CachedItasQueryOneField extends ModelBase4 {
    public final ItasQueryOne getCachedItasQueryOne() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(3599307, clazz);
        if (obj != null) {
            // A stored NullSentinel stands for an absent child and maps back to null.
            return (ItasQueryOne) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(3599307);
        ItasQueryOne query = childNode != null ? new ItasQueryOne(null, childNode) : null;
        this.node.storeValue(clazz, query, 3599307);
        return query;
    }

    public CachedItasQueryOneField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
