/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelX and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorX extends ModelBase4 {
    public NestedAccessorX(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelX getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(52462389, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(52462389);
            NestedModelX nestedModelX = null;
            if (nodeObject != null) {
                nestedModelX = new NestedModelX(null, nodeObject);
            }
            obj = nestedModelX;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelX, 52462389);
        }
        return (NestedModelX) obj;
    }
}
