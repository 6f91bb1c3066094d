package app.ui;

/**
 * Tree-backed model exposing one optional child under a fixed field id as a NestedAccessor,
 * created on first call and memoized on the node.
 */
public final class NestedAccessorHolder extends TreeModel {
    public final NestedAccessor getItem() {
        TreeNode node = super.treeNode;
        Class<?> thisClass = getClass();
        // NestedHolder uses the same id; the class in the cache key keeps each holder's cached
        // wrapper distinct.
        Object result = node.getCached(1813098328, thisClass);
        if (result == null) {
            TreeNode nodeObject = node.getChildNode(1813098328);

            NestedAccessor value = nodeObject != null ? new NestedAccessor(null, nodeObject) : null;

            node.putCached(thisClass, value, 1813098328);
            result = value;
        } else if (result == CacheSentinel.NULL_VALUE) {
            result = null;
        }
        return (NestedAccessor) result;
    }

    public NestedAccessorHolder(TreeContext tree, TreeNode node) {
        super(tree, node);
    }
}
