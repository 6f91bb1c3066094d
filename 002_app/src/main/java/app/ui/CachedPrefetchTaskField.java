/*
 * Lazily wraps the child node under key 988567091 as a PrefetchTaskX and caches it on the backing
 * node under this class.
 */
package app.ui;

public final class CachedPrefetchTaskField extends ModelBase4 {
    public final PrefetchTaskX getCachedPrefetchTask() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(988567091, clazz);
        if (obj != null) {
            // A stored NullSentinel stands for a cached null and is returned as null.
            return (PrefetchTaskX) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(988567091);
        PrefetchTaskX task = childNode != null ? new PrefetchTaskX(null, childNode) : null;
        this.node.storeValue(clazz, task, 988567091);
        return task;
    }

    public CachedPrefetchTaskField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
