/*
 * Lazily wraps the child tree node stored under one integer key in a NestedModelS and memoizes it
 * on the backing tree node, keyed by this class. A returned NullSentinel.INSTANCE reads as a
 * cached null, and a missing child yields null.
 */
package app.ui;

public final class NestedAccessorS extends ModelBase4 {
    public NestedAccessorS(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final NestedModelS getCachedChild() {
        Object obj;
        TreeNode4 treeNode4 = this.treeNode;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(104103344, cls);
        if (objectOfType != null) {
            obj = objectOfType == NullSentinel.INSTANCE ? null : objectOfType;
        } else {
            TreeNode4 nodeObject = treeNode4.getNodeObject(104103344);
            NestedModelS nestedModelS = null;
            if (nodeObject != null) {
                nestedModelS = new NestedModelS(null, nodeObject);
            }
            obj = nestedModelS;
            // Stored under the same key that was read, so later calls can take the cached branch.
            treeNode4.storeValue(cls, nestedModelS, 104103344);
        }
        return (NestedModelS) obj;
    }
}
