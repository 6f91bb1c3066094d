/*
 * Wraps a TreeNode and exposes its ChildNode field, which is built on first access and cached on
 * the node per class.
 */
package app.ui;

public final class ChildNodeStateHolder extends ContentItem {
    public static final ChildNodeStateHolderFactory INSTANCE = new ChildNodeStateHolderFactory(0);

    public final ChildNode getChildNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        // A NullSentinel hit means the field was looked up before and was absent, so null is
        // returned without rebuilding.
        Object objectOfType = node.getObjectOfType(-1198382791, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ChildNode) objectOfType;
        }
        TreeNode child = node.getNodeObject(-1198382791);
        ChildNode value = null;
        if (child != null) {
            value = new ChildNode(null, child);
        }
        ChildNode result = value;
        // A null result is stored as well, so a missing child is looked up only once.
        node.storeValue(cls, value, -1198382791);
        return result;
    }

    public ChildNodeStateHolder(ConfigKey configKey, TreeNode node) {
        super(configKey, node);
    }
}
