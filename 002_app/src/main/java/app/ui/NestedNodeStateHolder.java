/*
 * Wraps a TreeNode and exposes its NestedNode field, built on first access and cached on the node
 * per class.
 */
package app.ui;

public final class NestedNodeStateHolder extends ContentItem {
    public static final NestedNodeStateHolderFactory INSTANCE = new NestedNodeStateHolderFactory(0);

    public final NestedNode getNestedNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        // A NullSentinel hit means the field was found absent earlier, so null is returned without
        // rebuilding.
        Object objectOfType = node.getObjectOfType(-1198382791, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (NestedNode) objectOfType;
        }
        TreeNode child = node.getNodeObject(-1198382791);
        NestedNode value = null;
        if (child != null) {
            value = new NestedNode(null, child);
        }
        NestedNode result = value;
        // Null is stored as well, so absence is remembered.
        node.storeValue(cls, value, -1198382791);
        return result;
    }

    public NestedNodeStateHolder(ConfigKey configKey, TreeNode node) {
        super(configKey, node);
    }
}
