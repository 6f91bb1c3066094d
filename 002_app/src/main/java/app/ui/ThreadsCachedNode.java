/*
 * A model node whose getCachedValue memoizes a child lookup on its TreeNode, keyed by this class
 * and one fixed id.
 */
package app.ui;

public final class ThreadsCachedNode extends ModelBase {
    public static final ThreadsCachedNodeFactory FACTORY = new ThreadsCachedNodeFactory(0);

    public final CachedValue getCachedValue() {
        TreeNode treeNode = this.reader;
        Class<?> cls = getClass();
        Object objectOfType = treeNode.getObjectOfType(2041737557, cls);
        CachedValue cachedValue = null;
        if (objectOfType != null) {
            // NullSentinel marks a lookup that was cached as missing.
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            // On a miss, the child node under the same id is wrapped in a CachedValue, or left
            // null when absent, and the result (null included) is stored against this class.
            TreeNode nodeObject = treeNode.getNodeObject(2041737557);
            if (nodeObject != null) {
                cachedValue = new CachedValue(null, nodeObject);
            }
            objectOfType = cachedValue;
            treeNode.storeValue(cls, cachedValue, 2041737557);
        }
        return (CachedValue) objectOfType;
    }

    public ThreadsCachedNode(ModelContext modelContext, TreeNode treeNode) {
        super(modelContext, treeNode);
    }
}
