/*
 * Lazily wraps the child under key -57386478 as a CachedPhotoHolderField, one level above the
 * PhotoHolder3 lookup, and caches that wrapper on the backing node.
 */
package app.ui;

public final class CachedPhotoHolderParentField extends ModelBase4 {
    public final CachedPhotoHolderField getCachedPhotoHolderParent() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(-57386478, clazz);
        if (obj != null) {
            return (CachedPhotoHolderField) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(-57386478);
        CachedPhotoHolderField field = childNode != null ? new CachedPhotoHolderField(null, childNode) : null;
        // Written under the same class and key that the read above uses.
        this.node.storeValue(clazz, field, -57386478);
        return field;
    }

    public CachedPhotoHolderParentField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
