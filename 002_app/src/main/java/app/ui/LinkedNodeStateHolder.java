/*
 * Wraps a TreeNode and exposes its LinkedNode field, built on first access and cached on the node
 * per class.
 */
package app.ui;

public final class LinkedNodeStateHolder extends ContentItem {
    public static final LinkedNodeStateHolderFactory INSTANCE = new LinkedNodeStateHolderFactory(0);

    public final LinkedNode getLinkedNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        // A NullSentinel hit means the field was found absent earlier, so null is returned without
        // rebuilding.
        Object objectOfType = node.getObjectOfType(1864670376, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (LinkedNode) objectOfType;
        }
        TreeNode child = node.getNodeObject(1864670376);
        LinkedNode value = null;
        if (child != null) {
            value = new LinkedNode(null, child);
        }
        LinkedNode result = value;
        // Null is stored as well, so absence is remembered.
        node.storeValue(cls, value, 1864670376);
        return result;
    }

    public LinkedNodeStateHolder(ConfigKey configKey, TreeNode node) {
        super(configKey, node);
    }
}
