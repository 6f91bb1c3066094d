/*
 * Lazily wraps the child node under key -1806994268 as a LinkedEntryModel. The result, or null
 * when there is no child, is memoized in the node's cache under this class.
 */
package app.ui;

public final class CachedLinkedEntryField extends ModelBase4 {
    public final LinkedEntryModel getCachedLinkedEntry() {
    TreeNode4 node = this.treeNode;
    Class<?> ownerClass = getClass();
    Object cached = node.getCachedValue(-1806994268, ownerClass);
    if (cached != null) {
        // A cache hit equal to the null marker is a remembered absence, so it returns null without
        // looking up the child again.
        return cached == CachedNullMarker.INSTANCE ? null : (LinkedEntryModel) cached;
    }
    TreeNode4 child = node.getChildNode(-1806994268);
    LinkedEntryModel result = null;
    if (child != null) {
        result = new LinkedEntryModel(null, child);
    }
    node.putCachedValue(ownerClass, result, -1806994268);
    return result;
}

    public CachedLinkedEntryField(ComponentContext3 contextArg, TreeNode4 rawNode) {
        super(contextArg, rawNode);
    }
}
