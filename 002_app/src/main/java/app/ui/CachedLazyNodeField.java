/*
 * Lazily wraps the child node under key 3446719 as a LazyNodeField and caches it on the backing
 * node under this class.
 */
package app.ui;

public final class CachedLazyNodeField extends ModelBase4 {
    public final LazyNodeField getCachedLazyNode() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(3446719, clazz);
        if (obj != null) {
            return (LazyNodeField) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(3446719);
        // A missing child yields null, and no wrapper is built.
        LazyNodeField field = childNode != null ? new LazyNodeField(null, childNode) : null;
        this.node.storeValue(clazz, field, 3446719);
        return field;
    }

    public CachedLazyNodeField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
