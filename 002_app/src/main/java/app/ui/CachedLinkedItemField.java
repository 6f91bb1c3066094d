/*
 * Lazily wraps the child node under key 283678192 as a LinkedItemModel. The result, or null when
 * there is no child, is memoized in the node's cache under this class.
 */
package app.ui;

public final class CachedLinkedItemField extends ModelBase4 {
    public final LinkedItemModel getCachedLinkedItem() {
    TreeNode4 node = this.treeNode;
    Class<?> ownerClass = getClass();
    Object cached = node.getCachedValue(283678192, ownerClass);
    if (cached != null) {
        // A cache hit equal to the null marker is a remembered absence, so it returns null without
        // looking up the child again.
        return cached == CachedNullMarker.INSTANCE ? null : (LinkedItemModel) cached;
    }
    TreeNode4 child = node.getChildNode(283678192);
    LinkedItemModel result = null;
    if (child != null) {
        result = new LinkedItemModel(null, child);
    }
    node.putCachedValue(ownerClass, result, 283678192);
    return result;
}

    public CachedLinkedItemField(ComponentContext3 contextArg, TreeNode4 rawNode) {
        super(contextArg, rawNode);
    }
}
