/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelY and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorY extends ModelBase4 {
    public NestedAccessorY(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelY getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(3599307, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(3599307);
            NestedModelY nestedModelY = null;
            if (nodeObject != null) {
                nestedModelY = new NestedModelY(null, nodeObject);
            }
            obj = nestedModelY;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelY, 3599307);
        }
        return (NestedModelY) obj;
    }
}
