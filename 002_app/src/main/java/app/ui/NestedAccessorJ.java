/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelJ and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorJ extends ModelBase4 {
    public NestedAccessorJ(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelJ getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-1618876223, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(-1618876223);
            NestedModelJ nestedModelJ = null;
            if (nodeObject != null) {
                nestedModelJ = new NestedModelJ(null, nodeObject);
            }
            obj = nestedModelJ;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelJ, -1618876223);
        }
        return (NestedModelJ) obj;
    }
}
