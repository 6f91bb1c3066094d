/*
 * Returns the child stored under one fixed key, wrapped as a ContentNode. The wrapper or a missing
 * result is cached on the tree node per class and key, so later calls do not wrap it again.
 */
package app.ui;

public final class ContentNodeHolder extends ModelBase4 {
    public ContentNodeHolder(ComponentContext3 componentContextOrNull3, TreeNode4 treeNode4) {
        super(componentContextOrNull3, treeNode4);
    }

    public final ContentNode getContentNode() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(1406823936, cls);
        if (objectOfType != null) {
            // The sentinel marks a cached absent value
            if (objectOfType == NullSentinel.SENTINEL) {
                return null;
            }
        } else {
            // On a cache miss, wraps the child if present and stores the wrapper or null under
            // this class and key.
            TreeNode4 nodeObject = treeNode4.getNodeObject(1406823936);
            objectOfType = nodeObject != null ? new ContentNode(null, nodeObject) : null;
            treeNode4.storeValue(cls, objectOfType, 1406823936);
        }
        return (ContentNode) objectOfType;
    }
}
