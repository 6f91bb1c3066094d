/*
 * Badge data that can return a cached CachedBadge built from a nested node. getCachedModel
 * memoizes its result on the underlying tree, keyed by this class and one field key.
 */
package app.ui;

public final class CachedBadgeData extends ModelBase4 {
    public CachedBadgeData(ComponentContext3 context, TreeNode4 data) {
        super(context, data);
    }

    public final CachedBadge getCachedModel() {
        Object obj;
        TreeNode4 nested;
        TreeNode4 source = this.tree;
        Class<?> javaClass = getClass();
        // A stored value is reused first. NullSentinel.INSTANCE marks a lookup whose stored result
        // was absent, and is turned back into null.
        Object objectOfType = source.getObjectOfType(283678192, javaClass);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                obj = null;
            } else {
                obj = objectOfType;
            }
        } else {
            // Nothing stored yet: build a CachedBadge from the nested node, or null when it is
            // missing, then store the result for later calls.
            nested = source.getNodeObject(283678192);
            if (nested != null) {
                obj = new CachedBadge(null, nested);
            } else {
                obj = null;
            }
            source.storeValue(javaClass, obj, 283678192);
        }
        return (CachedBadge) obj;
    }
}
