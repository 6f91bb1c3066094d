/*
 * Lazily wraps the child tree node under one integer key in a NestedAccessorL, giving a second
 * level of cached access, and memoizes it on the backing node keyed by this class. A returned
 * NullSentinel.INSTANCE reads as a cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorN extends ModelBase4 {
    public NestedAccessorN(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedAccessorL getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(283678192, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(283678192);
            NestedAccessorL nestedAccessorL = null;
            if (nodeObject != null) {
                nestedAccessorL = new NestedAccessorL(null, nodeObject);
            }
            obj = nestedAccessorL;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedAccessorL, 283678192);
        }
        return (NestedAccessorL) obj;
    }
}
