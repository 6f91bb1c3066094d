/*
 * Wraps a TreeNode and exposes two child fields, a ProfileChildNode and a ProfileUserNode. Each is
 * built on first access and cached on the node per class, and an absent child is cached too.
 */
package app.ui;

public final class ProfileStateHolder extends ContentItem {
    public static final ProfileStateHolderFactory INSTANCE = new ProfileStateHolderFactory(0);

    public final ProfileChildNode getProfileChildNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        // A NullSentinel hit means this field was found absent earlier, so null is returned
        // without calling getNodeObject again.
        Object objectOfType = node.getObjectOfType(-1198382791, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ProfileChildNode) objectOfType;
        }
        TreeNode child = node.getNodeObject(-1198382791);
        ProfileChildNode value = null;
        if (child != null) {
            value = new ProfileChildNode(null, child);
        }
        ProfileChildNode result = value;
        // Stores the result, null included, so later calls for this class are served from the
        // cache.
        node.storeValue(cls, value, -1198382791);
        return result;
    }

    public final ProfileUserNode getProfileUserNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        // Same cache-then-build steps as getProfileChildNode, under the user field id.
        Object objectOfType = node.getObjectOfType(3599307, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ProfileUserNode) objectOfType;
        }
        TreeNode child = node.getNodeObject(3599307);
        ProfileUserNode value = null;
        if (child != null) {
            value = new ProfileUserNode(null, child);
        }
        ProfileUserNode result = value;
        node.storeValue(cls, value, 3599307);
        return result;
    }

    public ProfileStateHolder(ConfigKey configKey, TreeNode node) {
        super(configKey, node);
    }
}
