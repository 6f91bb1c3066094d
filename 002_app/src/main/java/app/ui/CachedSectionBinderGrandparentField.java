/*
 * Lazily wraps the child under key 283678192 as a CachedSectionBinderParentField, the top of a
 * three-level chain that ends at SectionBinderL, and caches that wrapper on the backing node.
 */
package app.ui;

public final class CachedSectionBinderGrandparentField extends ModelBase4 {
    public final CachedSectionBinderParentField getCachedSectionBinderGrandparent() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(283678192, clazz);
        if (obj != null) {
            return (CachedSectionBinderParentField) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(283678192);
        // Each level resolves its own child only when its getter is called.
        CachedSectionBinderParentField field = childNode != null ? new CachedSectionBinderParentField(null, childNode) : null;
        this.node.storeValue(clazz, field, 283678192);
        return field;
    }

    public CachedSectionBinderGrandparentField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
