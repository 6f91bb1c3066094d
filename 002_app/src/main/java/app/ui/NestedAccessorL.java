/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelL and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorL extends ModelBase4 {
    public NestedAccessorL(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelL getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-1481959833, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(-1481959833);
            NestedModelL nestedModelL = null;
            if (nodeObject != null) {
                nestedModelL = new NestedModelL(null, nodeObject);
            }
            obj = nestedModelL;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelL, -1481959833);
        }
        return (NestedModelL) obj;
    }
}
