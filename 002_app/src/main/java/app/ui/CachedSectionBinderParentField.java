/*
 * Lazily wraps the child under key -57386478 as a CachedSectionBinderField, the middle of the
 * chain to SectionBinderL, and caches that wrapper on the backing node under this class.
 */
package app.ui;

public final class CachedSectionBinderParentField extends ModelBase4 {
    public final CachedSectionBinderField getCachedSectionBinderParent() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(-57386478, clazz);
        if (obj != null) {
            // A stored NullSentinel is returned as null.
            return (CachedSectionBinderField) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(-57386478);
        CachedSectionBinderField field = childNode != null ? new CachedSectionBinderField(null, childNode) : null;
        this.node.storeValue(clazz, field, -57386478);
        return field;
    }

    public CachedSectionBinderParentField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
