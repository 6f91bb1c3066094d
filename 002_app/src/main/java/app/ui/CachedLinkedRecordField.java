/*
 * Lazily wraps the child node under key 2017171530 as a LinkedRecordModel. The result, or null
 * when there is no child, is memoized in the node's cache under this class.
 */
package app.ui;

public final class CachedLinkedRecordField extends ModelBase4 {
    public final LinkedRecordModel getCachedLinkedRecord() {
    TreeNode4 node = this.treeNode;
    Class<?> ownerClass = getClass();
    Object cached = node.getCachedValue(2017171530, ownerClass);
    if (cached != null) {
        // A cache hit equal to the null marker is a remembered absence, so it returns null without
        // looking up the child again.
        return cached == CachedNullMarker.INSTANCE ? null : (LinkedRecordModel) cached;
    }
    TreeNode4 child = node.getChildNode(2017171530);
    LinkedRecordModel result = null;
    if (child != null) {
        result = new LinkedRecordModel(null, child);
    }
    node.putCachedValue(ownerClass, result, 2017171530);
    return result;
}

    public CachedLinkedRecordField(ComponentContext3 contextArg, TreeNode4 rawNode) {
        super(contextArg, rawNode);
    }
}
