/*
 * Typed view over a TreeNode with the "itas-android" key that exposes two child fields, a
 * CaptionNode and a CaptionChildNode. Each wrapper is built on first access and then cached on the
 * node for this class.
 */
package app.ui;

public final class CaptionStateHolder extends ContentItem {
    public static final CaptionStateHolderFactory INSTANCE = new CaptionStateHolderFactory(0);

    public CaptionStateHolder(TreeNode node) {
        // The node goes through Checks.requireNonNull before reaching the superclass.
        super(CommonUtils.createKey("itas-android", 431319489), (TreeNode) Checks.requireNonNull(node));
    }

    public final CaptionNode getCaptionNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        // The per-class cache on the node is checked first. A hit of NullSentinel.INSTANCE means
        // an earlier lookup found no child, so null is returned without looking again.
        Object objectOfType = node.getObjectOfType(552573414, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (CaptionNode) objectOfType;
        }
        TreeNode child = node.getNodeObject(552573414);
        CaptionNode value = null;
        if (child != null) {
            value = new CaptionNode(null, child);
        }
        CaptionNode result = value;
        // Stores the result, null included, so the next call for this class takes the cache path
        // above.
        node.storeValue(cls, value, 552573414);
        return result;
    }

    public final CaptionChildNode getCaptionChildNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        Object objectOfType = node.getObjectOfType(-1198382791, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (CaptionChildNode) objectOfType;
        }
        // Same cache-then-build steps as getCaptionNode, under a different field id.
        TreeNode child = node.getNodeObject(-1198382791);
        CaptionChildNode value = null;
        if (child != null) {
            value = new CaptionChildNode(null, child);
        }
        CaptionChildNode result = value;
        node.storeValue(cls, value, -1198382791);
        return result;
    }
}
