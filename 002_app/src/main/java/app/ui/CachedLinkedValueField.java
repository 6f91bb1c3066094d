/*
 * Lazily wraps the child node under key -57386478 as a LinkedValueModel. The result, or null when
 * there is no child, is memoized in the node's cache under this class.
 */
package app.ui;

public final class CachedLinkedValueField extends ModelBase4 {
    public final LinkedValueModel getCachedLinkedValue() {
    TreeNode4 node = this.treeNode;
    Class<?> ownerClass = getClass();
    Object cached = node.getCachedValue(-57386478, ownerClass);
    if (cached != null) {
        // A cache hit equal to the null marker is a remembered absence, so it returns null without
        // looking up the child again.
        return cached == CachedNullMarker.INSTANCE ? null : (LinkedValueModel) cached;
    }
    TreeNode4 child = node.getChildNode(-57386478);
    LinkedValueModel result = null;
    if (child != null) {
        result = new LinkedValueModel(null, child);
    }
    node.putCachedValue(ownerClass, result, -57386478);
    return result;
}

    public CachedLinkedValueField(ComponentContext3 contextArg, TreeNode4 rawNode) {
        super(contextArg, rawNode);
    }
}
