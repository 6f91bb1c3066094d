/*
 * Lazily resolves the child node stored under one fixed field id of the backing TreeNode4, wraps
 * it in a ChildModel and memoizes the result, null included, so later calls return the cached
 * value.
 */
package app.ui;

public final class ChildModelHolder extends ModelBase4 {

    public ChildModelHolder(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final ChildModel getChild() {
        ChildModel childModel;
        TreeNode4 mutableOf = this.reader;
        Class callerClass = getClass();
        // Cached lookups are stored per field id; a sentinel marks a cached null
        Object objectOfType = mutableOf.getObjectOfType(930766243, callerClass);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ChildModel) objectOfType;
        }
        // Cache miss: an absent node gives a null model instead of an error.
        TreeNode4 node = mutableOf.getNodeObject(930766243);
        if (node != null) {
            childModel = new ChildModel(null, node);
        } else {
            childModel = null;
        }
        // Stores the result under the same caller class and field id used by the lookup above.
        mutableOf.storeValue(callerClass, childModel, 930766243);
        return childModel;
    }
}
