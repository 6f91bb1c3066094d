package app.ui;

/**
 * Tree-backed model exposing one optional child under a fixed field id as a SingleAccessor, built
 * once and memoized on the node.
 */
public final class NestedAccessor extends TreeModel {
    public final SingleAccessor getItem() {
        TreeNode node = super.treeNode;
        Class<?> thisClass = getClass();
        // Shares its field id with MetaAccessorHolder; the class in the cache key keeps their
        // wrappers apart.
        Object result = node.getCached(-1221270899, thisClass);
        if (result == null) {
            TreeNode nodeObject = node.getChildNode(-1221270899);

            SingleAccessor value = nodeObject != null ? new SingleAccessor(null, nodeObject) : null;

            node.putCached(thisClass, value, -1221270899);
            result = value;
        } else if (result == CacheSentinel.NULL_VALUE) {
            result = null;
        }
        return (SingleAccessor) result;
    }

    public NestedAccessor(TreeContext tree, TreeNode node) {
        super(tree, node);
    }
}
