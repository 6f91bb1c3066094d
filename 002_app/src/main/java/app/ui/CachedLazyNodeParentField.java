/*
 * Lazily wraps the child under key -118047050 as a CachedLazyNodeField, one level above the
 * LazyNodeField lookup, and caches that wrapper on the backing node.
 */
package app.ui;

public final class CachedLazyNodeParentField extends ModelBase4 {
    public final CachedLazyNodeField getCachedLazyNodeParent() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(-118047050, clazz);
        if (obj != null) {
            return (CachedLazyNodeField) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(-118047050);
        CachedLazyNodeField field = childNode != null ? new CachedLazyNodeField(null, childNode) : null;
        // Written under the same class and key that the read above uses.
        this.node.storeValue(clazz, field, -118047050);
        return field;
    }

    public CachedLazyNodeParentField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
