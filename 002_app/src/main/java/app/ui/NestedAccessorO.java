/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelO and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorO extends ModelBase4 {
    public NestedAccessorO(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelO getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-401821430, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(-401821430);
            NestedModelO nestedModelO = null;
            if (nodeObject != null) {
                nestedModelO = new NestedModelO(null, nodeObject);
            }
            obj = nestedModelO;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelO, -401821430);
        }
        return (NestedModelO) obj;
    }
}
