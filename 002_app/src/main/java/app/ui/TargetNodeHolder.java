/*
 * Returns the target child wrapped as TargetNode. The wrapper or a missing result is cached on the
 * tree node, so repeated calls return the stored object.
 */
package app.ui;

public final class TargetNodeHolder extends ModelBase4 {
    public TargetNodeHolder(ComponentContext3 componentContextOrNull3, TreeNode4 treeNode4) {
        super(componentContextOrNull3, treeNode4);
    }

    public final TargetNode getTargetNode() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-1273346782, cls);
        if (objectOfType != null) {
            // The sentinel marks a cached absent value
            if (objectOfType == NullSentinel.SENTINEL) {
                return null;
            }
        } else {
            // Wraps the child only if it exists, then stores the wrapper or null under this class
            // and key.
            TreeNode4 nodeObject = treeNode4.getNodeObject(-1273346782);
            objectOfType = nodeObject != null ? new TargetNode(null, nodeObject) : null;
            treeNode4.storeValue(cls, objectOfType, -1273346782);
        }
        return (TargetNode) objectOfType;
    }
}
