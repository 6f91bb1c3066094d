/*
 * Returns the detail child wrapped as EntryDetailNode. The wrapper or a missing result is cached
 * on the tree node, so repeated calls return the stored object.
 */
package app.ui;

public final class EntryNode extends ModelBase4 {
    public EntryNode(ComponentContext3 componentContextOrNull3, TreeNode4 treeNode4) {
        super(componentContextOrNull3, treeNode4);
    }

    public final EntryDetailNode getDetail() {
        TreeNode4 treeNode4 = this.node;
        Class<?> cls = getClass();
        Object objectOfType = treeNode4.getObjectOfType(-296876302, cls);
        if (objectOfType != null) {
            // The sentinel marks a cached absent value
            if (objectOfType == NullSentinel.SENTINEL) {
                return null;
            }
        } else {
            // Wraps the child only if it exists, then stores the wrapper or null under this class
            // and key.
            TreeNode4 nodeObject = treeNode4.getNodeObject(-296876302);
            objectOfType = nodeObject != null ? new EntryDetailNode(null, nodeObject) : null;
            treeNode4.storeValue(cls, objectOfType, -296876302);
        }
        return (EntryDetailNode) objectOfType;
    }
}
