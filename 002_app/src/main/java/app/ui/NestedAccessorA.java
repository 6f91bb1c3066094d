/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelA and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorA extends ModelBase4 {
    public NestedAccessorA(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelA getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(1926580662, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(1926580662);
            NestedModelA nestedModelA = null;
            if (nodeObject != null) {
                nestedModelA = new NestedModelA(null, nodeObject);
            }
            obj = nestedModelA;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelA, 1926580662);
        }
        return (NestedModelA) obj;
    }
}
