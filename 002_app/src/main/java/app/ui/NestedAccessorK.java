/*
 * Lazily wraps the child tree node under one integer key in a NestedAccessorJ, giving a second
 * level of cached access, and memoizes it on the backing node keyed by this class. A returned
 * NullSentinel.INSTANCE reads as a cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorK extends ModelBase4 {
    public NestedAccessorK(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedAccessorJ getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(1274758829, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(1274758829);
            NestedAccessorJ nestedAccessorJ = null;
            if (nodeObject != null) {
                nestedAccessorJ = new NestedAccessorJ(null, nodeObject);
            }
            obj = nestedAccessorJ;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedAccessorJ, 1274758829);
        }
        return (NestedAccessorJ) obj;
    }
}
