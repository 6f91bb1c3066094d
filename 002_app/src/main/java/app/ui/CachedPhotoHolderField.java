/*
 * Lazily wraps the child node under key -629509396 as a PhotoHolder3 and caches it on the backing
 * node under this class.
 */
package app.ui;

public final class CachedPhotoHolderField extends ModelBase4 {
    public final PhotoHolder3 getCachedPhotoHolder() {
        Class clazz = getClass();
        Object obj = node.getObjectOfType(-629509396, clazz);
        if (obj != null) {
            return (PhotoHolder3) (obj == NullSentinel.INSTANCE ? null : obj);
        }
        TreeNode4 childNode = node.getNodeObject(-629509396);
        // A missing child gives null; a wrapper is built only when the child exists.
        PhotoHolder3 holder = childNode != null ? new PhotoHolder3(null, childNode) : null;
        this.node.storeValue(clazz, holder, -629509396);
        return holder;
    }

    public CachedPhotoHolderField(ComponentContext3 c3Ctx, TreeNode4 treeNode) {
        super(c3Ctx, treeNode);
    }
}
