/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelB and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorB extends ModelBase4 {
    public NestedAccessorB(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelB getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-926784535, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(-926784535);
            NestedModelB nestedModelB = null;
            if (nodeObject != null) {
                nestedModelB = new NestedModelB(null, nodeObject);
            }
            obj = nestedModelB;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelB, -926784535);
        }
        return (NestedModelB) obj;
    }
}
