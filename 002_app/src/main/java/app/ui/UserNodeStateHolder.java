/*
 * Wraps a TreeNode and exposes its UserNode field, built on first access and cached on the node
 * per class.
 */
package app.ui;

public final class UserNodeStateHolder extends ContentItem {
    public static final UserNodeStateHolderFactory INSTANCE = new UserNodeStateHolderFactory(0);

    public final UserNode getUserNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        // A NullSentinel hit means the field was found absent earlier, so null is returned without
        // rebuilding.
        Object objectOfType = node.getObjectOfType(3599307, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (UserNode) objectOfType;
        }
        TreeNode child = node.getNodeObject(3599307);
        UserNode value = null;
        if (child != null) {
            value = new UserNode(null, child);
        }
        UserNode result = value;
        // Null is stored as well, so absence is remembered.
        node.storeValue(cls, value, 3599307);
        return result;
    }

    public UserNodeStateHolder(ConfigKey configKey, TreeNode node) {
        super(configKey, node);
    }
}
