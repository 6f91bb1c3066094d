/*
 * Lazily wraps the child tree node under one integer key in a NestedAccessorB, giving a second
 * level of cached access, and memoizes it on the backing node keyed by this class. A returned
 * NullSentinel.INSTANCE reads as a cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorC extends ModelBase4 {
    public NestedAccessorC(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedAccessorB getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(283678192, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(283678192);
            NestedAccessorB nestedAccessorB = null;
            if (nodeObject != null) {
                nestedAccessorB = new NestedAccessorB(null, nodeObject);
            }
            obj = nestedAccessorB;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedAccessorB, 283678192);
        }
        return (NestedAccessorB) obj;
    }
}
