/*
 * Typed wrapper for an "itas-android" tree node that exposes its user child as an ItasUserNode,
 * built on first access and cached on the node.
 */
package app.ui;

public final class ItasAndroidState extends ContentItem {
    public static final ItasAndroidStateFactory INSTANCE = new ItasAndroidStateFactory(0);

    public ItasAndroidState(TreeNode node) {
        super(CommonUtils.createKey("itas-android", -2095250691), (TreeNode) Checks.requireNonNull(node));
    }

    public final ItasUserNode getItasUserNode() {
        TreeNode node = this.node;
        Class<?> cls = getClass();
        // A cached NullSentinel.INSTANCE stands for a missing child, so the lookup below runs only
        // once per class.
        Object objectOfType = node.getObjectOfType(3599307, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            return (ItasUserNode) objectOfType;
        }
        TreeNode child = node.getNodeObject(3599307);
        ItasUserNode value = null;
        if (child != null) {
            value = new ItasUserNode(null, child);
        }
        ItasUserNode result = value;
        // Null results are stored too, so the cache path above can answer later calls.
        node.storeValue(cls, value, 3599307);
        return result;
    }
}
