/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelP and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorP extends ModelBase4 {
    public NestedAccessorP(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelP getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-1513490504, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(-1513490504);
            NestedModelP nestedModelP = null;
            if (nodeObject != null) {
                nestedModelP = new NestedModelP(null, nodeObject);
            }
            obj = nestedModelP;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelP, -1513490504);
        }
        return (NestedModelP) obj;
    }
}
